/*
 * Provides the start screen's login, ad detail and ad requests. Each method obtains ApiService
 * through the inherited mRepositoryManager and sends the given RequestBody to one endpoint. It
 * composes RxHelper.handleResult before RxSchedulers.io_main, and nothing is sent until
 * StartPresenter subscribes.
 */
package com.bravalia.millionlottery.mvp.model;

import com.frame.zxmvp.base.BaseModel;
import com.frame.zxmvp.baserx.RxHelper;
import com.frame.zxmvp.baserx.RxSchedulers;
import com.bravalia.millionlottery.api.service.ApiService;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.mvp.contract.StartContract;

import okhttp3.RequestBody;

import rx.Observable;

public class StartModel extends BaseModel implements StartContract.Model {
    @Override
    public Observable<LoginBean> getLoginData(RequestBody body) {
        // Same getUserLogin call as the open screen's model; the reply is a single LoginBean.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUserLogin(body)
                .compose(RxHelper.<LoginBean>handleResult())
                .compose(RxSchedulers.<LoginBean>io_main());
    }

    @Override
    public Observable<LoginBean> getAdDetailsData(RequestBody body) {
        // The detail and plain ad requests hit different endpoints, getAdDetail and getAd, but
        // share the same chain.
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
}
