/*
 * Connects the main screen to MainModel: each public method starts one request, binds it to the
 * view with RxHelper.bindToLifecycle and routes a success to the matching on...Result callback. A
 * failure gets no view callback; _onError only shows the message as a toast. Pairs with and
 * without a trailing s (getSpinach/getSpinachs, getAd/getAds) share request and callback and
 * differ only in passing mView to the RxSubscriber constructor. The presenter keeps no state, so
 * requests can be issued in any order and overlap freely.
 */
package com.bravalia.millionlottery.mvp.presenter;

import com.frame.zxmvp.baserx.RxHelper;
import com.frame.zxmvp.baserx.RxSubscriber;
import com.bravalia.millionlottery.bean.ListBean;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.mvp.contract.MainContract;
import com.zx.zxutils.util.ZXToastUtil;

import java.util.List;

import okhttp3.RequestBody;

public class MainPresenter extends MainContract.Presenter {
    /**
     * The configuration reply goes to onConfigResult as a single LoginBean.
     */
    @Override
    public void getConfig(RequestBody body) {
        mModel.getConfigData(body)
                .compose(RxHelper.bindToLifecycle(mView))
                .subscribe(new RxSubscriber<LoginBean>() {
                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        mView.onConfigResult(loginBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        ZXToastUtil.showToast(message);
                    }
                });
    }

    /**
     * Modify results reach onModifyResult as a list of LoginBean, unchanged.
     */
    @Override
    public void getModify(RequestBody body) {
        mModel.getModifyData(body)
                .compose(RxHelper.bindToLifecycle(mView))
                .subscribe(new RxSubscriber<List<LoginBean>>() {
                    @Override
                    protected void _onNext(List<LoginBean> loginBeans) {
                        mView.onModifyResult(loginBeans);
                    }

                    @Override
                    protected void _onError(String message) {
                        ZXToastUtil.showToast(message);
                    }
                });

    }

    /**
     * The spinach list is forwarded whole to onSpinachResult; nothing here filters it or checks
     * for empty.
     */
    @Override
    public void getSpinach(RequestBody body) {
        mModel.getSpinachData(body)
                .compose(RxHelper.bindToLifecycle(mView))
                .subscribe(new RxSubscriber<List<ListBean>>() {
                    @Override
                    protected void _onNext(List<ListBean> listBeans) {
                        mView.onSpinachResult(listBeans);
                    }

                    @Override
                    protected void _onError(String message) {
                        ZXToastUtil.showToast(message);
                    }
                });
    }

    /**
     * Same as getSpinach except that mView is given to RxSubscriber's constructor.
     */
    @Override
    public void getSpinachs(RequestBody body) {
        mModel.getSpinachData(body)
                .compose(RxHelper.bindToLifecycle(mView))
                .subscribe(new RxSubscriber<List<ListBean>>(mView) {
                    @Override
                    protected void _onNext(List<ListBean> listBeans) {
                        mView.onSpinachResult(listBeans);
                    }

                    @Override
                    protected void _onError(String message) {
                        ZXToastUtil.showToast(message);
                    }
                });
    }

    /**
     * Plain ad request, with the reply going to onAdResult.
     */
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
     * Variant of getAd that passes mView to RxSubscriber; the request and the callback are
     * unchanged.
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
     * Routes to onAdQpResult rather than onAdResult, so the view can keep this reply apart from
     * getAd's even though the model sends both to the same getAd endpoint.
     */
    @Override
    public void getAdQp(RequestBody body) {
        mModel.getAdQpData(body)
                .compose(RxHelper.bindToLifecycle(mView))
                .subscribe(new RxSubscriber<LoginBean>() {
                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        mView.onAdQpResult(loginBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        ZXToastUtil.showToast(message);
                    }
                });
    }

    /**
     * Detail replies go to onAdDetailsResult.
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

    /**
     * The page count list is passed to onPageCountResult as received.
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

    /**
     * Leave counts come back as a list and go to onLeaveCountResult; like every method here, a
     * failure shows a toast and leaves the view without a callback.
     */
    @Override
    public void getLeaveCount(RequestBody body) {
        mModel.getLeaveCountData(body)
                .compose(RxHelper.bindToLifecycle(mView))
                .subscribe(new RxSubscriber<List<LoginBean>>() {
                    @Override
                    protected void _onNext(List<LoginBean> bean) {
                        mView.onLeaveCountResult(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        ZXToastUtil.showToast(message);
                    }
                });
    }
}
