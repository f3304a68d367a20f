/*
 * Defines the view, model and presenter roles for a screen that loads a page count, search results
 * and ad data. Each model call takes a RequestBody and returns an rx Observable: page count as a
 * List of LoginBean, spinach search as a List of ListBean, ad and ad details as a single
 * LoginBean, each matched by a view callback.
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

public interface BillDetailsContract {

    /**
     * 继承 IView
     */
    interface View extends IView {

        void onPageCountResult(List<LoginBean> beans);

        void onSpinachSearchResult(List<ListBean> bean);

        void onAdResult(LoginBean bean);

        void onAdDetailsResult(LoginBean bean);
    }

    /**
     * 继承 IModel
     */
    interface Model extends IModel {

        Observable<List<LoginBean>> getPageCountData(RequestBody body);

        Observable<List<ListBean>> getSpinachSearchData(RequestBody body);

        Observable<LoginBean> getAdData(RequestBody body);

        Observable<LoginBean> getAdDetailsData(RequestBody body);
    }

    /**
     * 继承 BasePresenter<V, M>
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getPageCount(RequestBody body);

        /**
         * getAds and getSpinachSearchs have no model method or view callback of their own; which
         * model call and callback they use is left to the implementing presenter.
         */
        public abstract void getAds(RequestBody body);

        public abstract void getSpinachSearch(RequestBody body);

        public abstract void getSpinachSearchs(RequestBody body);

        public abstract void getAd(RequestBody body);

        public abstract void getAdDetails(RequestBody body);
    }
}
