/*
 * Supplies the two ad requests for the ad screen's presenter. Each method looks up the ApiService
 * Retrofit interface through the inherited mRepositoryManager and posts the caller's RequestBody
 * to one endpoint. It then returns an Observable that passes first through RxHelper.handleResult
 * and then through RxSchedulers.io_main.
 */
package com.bravalia.millionlottery.mvp.model;

import com.frame.zxmvp.base.BaseModel;
import com.frame.zxmvp.baserx.RxHelper;
import com.frame.zxmvp.baserx.RxSchedulers;
import com.bravalia.millionlottery.api.service.ApiService;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.mvp.contract.AdContract;

import okhttp3.RequestBody;

import rx.Observable;

public class AdModel extends BaseModel implements AdContract.Model {
    @Override
    public Observable<LoginBean> getAdDetailsData(RequestBody body) {
        // Nothing is sent when this method returns, because the Observable is cold; the request
        // goes out only when a subscriber attaches.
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
