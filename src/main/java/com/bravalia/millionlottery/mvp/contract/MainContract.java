/*
 * Defines the view, model and presenter roles for the main screen's data calls: spinach lists,
 * ads, ad details, page count, modify, leave count, ad qp and config. Each model call takes a
 * RequestBody and returns an rx Observable that a matching view callback receives. Spinach data
 * comes back as a List of ListBean; page count, modify and leave count come back as Lists of
 * LoginBean, and the rest as a single LoginBean.
 */
package com.bravalia.millionlottery.mvp.contract;

import com.frame.zxmvp.base.BasePresenter;
import com.frame.zxmvp.base.IModel;
import com.frame.zxmvp.base.IView;
import com.bravalia.millionlottery.bean.ListBean;
import com.bravalia.millionlottery.bean.LoginBean;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public interface MainContract {

    /**
     * 继承 IView
     */
    interface View extends IView {

        void onSpinachResult(List<ListBean> beans);

        void onAdResult(LoginBean bean);

        void onPageCountResult(List<LoginBean> beans);

        void onAdDetailsResult(LoginBean bean);

        void onModifyResult(List<LoginBean> bean);

        void onLeaveCountResult(List<LoginBean> bean);

        void onAdQpResult(LoginBean bean);

        void onConfigResult(LoginBean bean);

    }

    /**
     * 继承 IModel
     */
    interface Model extends IModel {
        Observable<List<ListBean>> getSpinachData(RequestBody body);

        Observable<LoginBean> getAdData(RequestBody body);

        Observable<List<LoginBean>> getPageCountData(RequestBody body);

        Observable<LoginBean> getAdDetailsData(RequestBody body);

        Observable<List<LoginBean>> getModifyData(RequestBody body);

        Observable<List<LoginBean>> getLeaveCountData(RequestBody body);

        Observable<LoginBean> getAdQpData(RequestBody body);

        Observable<LoginBean> getConfigData(RequestBody body);

    }

    /**
     * 继承 BasePresenter<V, M>
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getSpinach(RequestBody body);

        /**
         * getSpinachs and getAds have no model method or view callback of their own, unlike the
         * other presenter calls; the implementing presenter decides which model calls and
         * callbacks they use.
         */
        public abstract void getSpinachs(RequestBody body);

        public abstract void getAd(RequestBody body);

        public abstract void getAds(RequestBody body);

        public abstract void getPageCount(RequestBody body);

        public abstract void getAdDetails(RequestBody body);

        public abstract void getModify(RequestBody body);

        public abstract void getLeaveCount(RequestBody body);

        public abstract void getAdQp(RequestBody body);

        public abstract void getConfig(RequestBody body);

    }
}
