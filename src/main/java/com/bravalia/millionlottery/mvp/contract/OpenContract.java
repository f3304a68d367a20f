package com.bravalia.millionlottery.mvp.contract;

import com.frame.zxmvp.base.BasePresenter;
import com.frame.zxmvp.base.IModel;
import com.frame.zxmvp.base.IView;
import com.bravalia.millionlottery.bean.LoginBean;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Both the ad call and the login call come back as a single LoginBean.
 */
public interface OpenContract {

    /**
     * 继承 IView
     */
    interface View extends IView {

        void onAdResult(LoginBean bean);

        void onLoginResult(LoginBean bean);
    }

    /**
     * 继承 IModel
     */
    interface Model extends IModel {
        Observable<LoginBean> getAdData(RequestBody body);

        Observable<LoginBean> getLoginData(RequestBody body);
    }

    /**
     * 继承 BasePresenter<V, M>
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getAd(RequestBody body);

        public abstract void getLogin(RequestBody body);
    }
}
