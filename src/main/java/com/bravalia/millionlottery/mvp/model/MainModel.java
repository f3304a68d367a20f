/*
 * Holds every network request behind the main screen: configuration, modify, spinach lists, ads,
 * the Qp ad, page counts and leave counts. Each method obtains ApiService from the inherited
 * mRepositoryManager and sends the caller's RequestBody to one endpoint. It then composes
 * RxHelper.handleResult followed by RxSchedulers.io_main, so MainPresenter only subscribes and
 * routes results. No state is kept between calls, and each returned Observable is cold, issuing
 * its request only when subscribed.
 */
package com.bravalia.millionlottery.mvp.model;

import com.frame.zxmvp.base.BaseModel;
import com.frame.zxmvp.baserx.RxHelper;
import com.frame.zxmvp.baserx.RxSchedulers;
import com.bravalia.millionlottery.api.service.ApiService;
import com.bravalia.millionlottery.bean.ListBean;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.mvp.contract.MainContract;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public class MainModel extends BaseModel implements MainContract.Model {
    @Override
    public Observable<LoginBean> getConfigData(RequestBody body) {
        // The configuration reply is a single LoginBean, not a list.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getConfig(body)
                .compose(RxHelper.<LoginBean>handleResult())
                .compose(RxSchedulers.<LoginBean>io_main());
    }

    @Override
    public Observable<List<LoginBean>> getModifyData(RequestBody body) {
        // Modify data returns a list of LoginBean, which the presenter hands whole to the view.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getModify(body)
                .compose(RxHelper.<List<LoginBean>>handleResult())
                .compose(RxSchedulers.<List<LoginBean>>io_main());
    }

    @Override
    public Observable<List<ListBean>> getSpinachData(RequestBody body) {
        // Calls getSpinach, not the getSpinachSearch endpoint the bill details model uses; both
        // yield lists of ListBean.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getSpinach(body)
                .compose(RxHelper.<List<ListBean>>handleResult())
                .compose(RxSchedulers.<List<ListBean>>io_main());
    }

    @Override
    public Observable<LoginBean> getAdDetailsData(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAdDetail(body)
                .compose(RxHelper.<LoginBean>handleResult())
                .compose(RxSchedulers.<LoginBean>io_main());
    }

    @Override
    public Observable<LoginBean> getAdData(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAd(body)
                .compose(RxHelper.<LoginBean>handleResult())
                .compose(RxSchedulers.<LoginBean>io_main());
    }

    @Override
    public Observable<LoginBean> getAdQpData(RequestBody body) {
        // Uses the same getAd endpoint and chain as getAdData. The two differ only in which
        // presenter method subscribes and which view callback receives the reply.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAd(body)
                .compose(RxHelper.<LoginBean>handleResult())
                .compose(RxSchedulers.<LoginBean>io_main());
    }

    @Override
    public Observable<List<LoginBean>> getPageCountData(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPageCount(body)
                .compose(RxHelper.<List<LoginBean>>handleResult())
                .compose(RxSchedulers.<List<LoginBean>>io_main());
    }

    @Override
    public Observable<List<LoginBean>> getLeaveCountData(RequestBody body) {
        // Calls the getLeave endpoint; the reply is a list of LoginBean.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getLeave(body)
                .compose(RxHelper.<List<LoginBean>>handleResult())
                .compose(RxSchedulers.<List<LoginBean>>io_main());
    }

}
