/*
 * Drives the bill details screen by subscribing to BillDetailsModel requests and handing each
 * reply to a view callback. Every method calls the model with the body, composes
 * RxHelper.bindToLifecycle(mView) before subscribing, forwards _onNext to the view and shows
 * _onError's message as a toast. The pairs getSpinachSearch/getSpinachSearchs and getAd/getAds
 * send the same request to the same callback; the plural form only adds mView to the RxSubscriber
 * constructor. No field is written, so concurrent calls don't interfere here, though their replies
 * reach the view in arrival order.
 */
package com.bravalia.millionlottery.mvp.presenter;

import com.frame.zxmvp.baserx.RxHelper;
import com.frame.zxmvp.baserx.RxSubscriber;
import com.bravalia.millionlottery.bean.ListBean;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.mvp.contract.BillDetailsContract;
import com.zx.zxutils.util.ZXToastUtil;

import java.util.List;

import okhttp3.RequestBody;

public class BillDetailsPresenter extends BillDetailsContract.Presenter {

    /**
     * Search results go to onSpinachSearchResult as the full list; an empty list is forwarded as
     * is, since nothing here checks its size.
     */
    @Override
    public void getSpinachSearch(RequestBody body) {
        mModel.getSpinachSearchData(body)
                .compose(RxHelper.bindToLifecycle(mView))
                .subscribe(new RxSubscriber<List<ListBean>>() {
                    @Override
                    protected void _onNext(List<ListBean> listBeans) {
                        mView.onSpinachSearchResult(listBeans);
                    }

                    @Override
                    protected void _onError(String message) {
                        ZXToastUtil.showToast(message);
                    }
                });
    }

    /**
     * Identical to getSpinachSearch except that mView goes to the RxSubscriber constructor, so any
     * view-dependent handling inside RxSubscriber applies only to this variant.
     */
    @Override
    public void getSpinachSearchs(RequestBody body) {
        mModel.getSpinachSearchData(body)
                .compose(RxHelper.bindToLifecycle(mView))
                .subscribe(new RxSubscriber<List<ListBean>>(mView) {
                    @Override
                    protected void _onNext(List<ListBean> listBeans) {
                        mView.onSpinachSearchResult(listBeans);
                    }

                    // Failures show only a toast and the view gets no callback, so the view cannot
                    // rely on onSpinachSearchResult to end a pending state.
                    @Override
                    protected void _onError(String message) {
                        ZXToastUtil.showToast(message);
                    }
                });
    }

    /**
     * Page counts are passed on as a list of LoginBean without being read here.
     */
    @Override
    public void getPageCount(RequestBody body) {
        mModel.getPageCountData(body)
                .compose(RxHelper.bindToLifecycle(mView))
                .subscribe(new RxSubscriber<List<LoginBean>>() {
                    @Override
                    protected void _onNext(List<LoginBean> loginBeans) {
                        mView.onPageCountResult(loginBeans);
                    }

                    @Override
                    protected void _onError(String message) {
                        ZXToastUtil.showToast(message);
                    }
                });
    }

    @Override
    public void getAd(RequestBody body) {
        mModel.getAdData(body)
                .compose(RxHelper.bindToLifecycle(mView))
                .subscribe(new RxSubscriber<LoginBean>() {
                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        mView.onAdResult(loginBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        ZXToastUtil.showToast(message);
                    }
                });

    }

    /**
     * Same request and callback as getAd; the only change is that mView is passed to RxSubscriber.
     */
    @Override
    public void getAds(RequestBody body) {
        mModel.getAdData(body)
                .compose(RxHelper.bindToLifecycle(mView))
                .subscribe(new RxSubscriber<LoginBean>(mView) {
                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        mView.onAdResult(loginBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        ZXToastUtil.showToast(message);
                    }
                });
    }

    /**
     * Detail replies reach onAdDetailsResult, distinct from onAdResult, so the view can tell which
     * request answered.
     */
    @Override
    public void getAdDetails(RequestBody body) {
        mModel.getAdDetailsData(body)
                .compose(RxHelper.bindToLifecycle(mView))
                .subscribe(new RxSubscriber<LoginBean>() {
                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        mView.onAdDetailsResult(loginBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        ZXToastUtil.showToast(message);
                    }
                });

    }

}
