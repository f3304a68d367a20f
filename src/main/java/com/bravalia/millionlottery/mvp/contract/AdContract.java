/*
 * Defines the view, model and presenter roles for fetching ads and ad details. The presenter's
 * getAd and getAdDetails each take a RequestBody, the model returns each result as an rx
 * Observable of LoginBean, and the view receives it through onAdResult or onAdDetailsResult.
 */
package com.bravalia.millionlottery.mvp.contract;

import com.frame.zxmvp.base.BasePresenter;
import com.frame.zxmvp.base.IModel;
import com.frame.zxmvp.base.IView;
import com.bravalia.millionlottery.bean.LoginBean;

import okhttp3.RequestBody;

import rx.Observable;

public interface AdContract {

    /**
     * 继承 IView
     */
    interface View extends IView {

        void onAdResult(LoginBean bean);

        void onAdDetailsResult(LoginBean bean);
    }

    /**
     * 继承 IModel
     */
    interface Model extends IModel {
        Observable<LoginBean> getAdData(RequestBody body);

        Observable<LoginBean> getAdDetailsData(RequestBody body);
    }

    /**
     * 继承 BasePresenter<V, M>
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAd(RequestBody body);

        public abstract void getAdDetails(RequestBody body);
    }
}
