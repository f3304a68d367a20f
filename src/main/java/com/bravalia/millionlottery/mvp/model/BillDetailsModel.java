/*
 * Network layer for the bill details screen: four methods each fetch ApiService from
 * mRepositoryManager and call one endpoint with the caller's RequestBody. Each reply passes
 * through RxHelper.handleResult, typed to the data the presenter expects, and then
 * RxSchedulers.io_main. The request runs only on subscription, so calling a method without
 * subscribing sends nothing.
 */
package com.bravalia.millionlottery.mvp.model;

import com.frame.zxmvp.base.BaseModel;
import com.frame.zxmvp.baserx.RxHelper;
import com.frame.zxmvp.baserx.RxSchedulers;
import com.bravalia.millionlottery.api.service.ApiService;
import com.bravalia.millionlottery.bean.ListBean;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.mvp.contract.BillDetailsContract;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public class BillDetailsModel extends BaseModel implements BillDetailsContract.Model {
    @Override
    public Observable<List<ListBean>> getSpinachSearchData(RequestBody body) {
        // Search results arrive as a list of ListBean, and handleResult must be given that same
        // type argument as the presenter's RxSubscriber or the chain won't compile.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getSpinachSearch(body)
                .compose(RxHelper.<List<ListBean>>handleResult())
                .compose(RxSchedulers.<List<ListBean>>io_main());
    }

    @Override
    public Observable<List<LoginBean>> getPageCountData(RequestBody body) {
        // Page counts come back as a list of LoginBean rather than a single object.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPageCount(body)
                .compose(RxHelper.<List<LoginBean>>handleResult())
                .compose(RxSchedulers.<List<LoginBean>>io_main());
    }

    @Override
    public Observable<LoginBean> getAdData(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAd(body)
                .compose(RxHelper.<LoginBean>handleResult())
                .compose(RxSchedulers.<LoginBean>io_main());
    }

    /**
     * Same endpoint and chain as the ad detail request in the other models; the reply is a single
     * LoginBean.
     */
    @Override
    public Observable<LoginBean> getAdDetailsData(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getAdDetail(body)
                .compose(RxHelper.<LoginBean>handleResult())
                .compose(RxSchedulers.<LoginBean>io_main());
    }
}
