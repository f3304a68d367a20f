/*
 * Drives the ad screen: each method subscribes to the matching AdModel request and binds the
 * subscription to the view's lifecycle. A successful reply goes to the view's result callback,
 * while any error message is only shown as a toast. The calls are independent, so getAd and
 * getAdDetails may be issued in any order and their replies may arrive in either order.
 */
package com.bravalia.millionlottery.mvp.presenter;

import com.frame.zxmvp.baserx.RxHelper;
import com.frame.zxmvp.baserx.RxSubscriber;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.mvp.contract.AdContract;
import com.zx.zxutils.util.ZXToastUtil;

import okhttp3.RequestBody;

public class AdPresenter extends AdContract.Presenter {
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
     * Detail replies go to onAdDetailsResult, kept apart from onAdResult so the view can tell the
     * two answers apart.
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
