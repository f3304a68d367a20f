/*
 * Provides the open screen's two requests, login and ad. Each gets ApiService from
 * mRepositoryManager, sends the caller's RequestBody to one endpoint and returns an Observable
 * composed with RxHelper.handleResult and then RxSchedulers.io_main. Both replies are a single
 * LoginBean.
 */
package com.bravalia.millionlottery.mvp.model;

import com.frame.zxmvp.base.BaseModel;
import com.frame.zxmvp.baserx.RxHelper;
import com.frame.zxmvp.baserx.RxSchedulers;
import com.bravalia.millionlottery.api.service.ApiService;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.mvp.contract.OpenContract;

import okhttp3.RequestBody;

import rx.Observable;

public class OpenModel extends BaseModel implements OpenContract.Model {
    @Override
    public Observable<LoginBean> getLoginData(RequestBody body) {
        // Uses the getUserLogin endpoint; the request is only sent once OpenPresenter subscribes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUserLogin(body)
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
