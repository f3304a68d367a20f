package com.bravalia.millionlottery.mvp.contract;

import com.frame.zxmvp.base.BasePresenter;
import com.frame.zxmvp.base.IModel;
import com.frame.zxmvp.base.IView;
import com.bravalia.millionlottery.bean.LoginBean;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Same shape as OpenContract, plus an ad-details call, so one LoginBean handler pattern serves
 * both.
 */
public interface StartContract {

    /**
     * 继承 IView
     */
    interface View extends IView {

        void onAdResult(LoginBean bean);

        void onLoginResult(LoginBean bean);

        void onAdDetailsResult(LoginBean bean);
    }

    /**
     * 继承 IModel
     */
    interface Model extends IModel {
        Observable<LoginBean> getAdData(RequestBody body);

        Observable<LoginBean> getLoginData(RequestBody body);

        Observable<LoginBean> getAdDetailsData(RequestBody body);
    }

    /**
     * 继承 BasePresenter<V, M>
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getAd(RequestBody body);

        public abstract void getLogin(RequestBody body);

        public abstract void getAdDetails(RequestBody body);
    }
}
