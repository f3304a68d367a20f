/*
 * Serves the open screen with two independent requests, ad and login. Each is subscribed through
 * OpenModel, bound to the view's lifecycle and routed to one view callback, with errors shown only
 * as toasts. Neither request waits on the other, so their replies may arrive in either order.
 */
package com.bravalia.millionlottery.mvp.presenter;

import com.frame.zxmvp.baserx.RxHelper;
import com.frame.zxmvp.baserx.RxSubscriber;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.mvp.contract.OpenContract;
import com.zx.zxutils.util.ZXToastUtil;

import okhttp3.RequestBody;

public class OpenPresenter extends OpenContract.Presenter {

    /**
     * The ad reply goes to onAdResult; unlike the start screen's getAd, no view is passed to
     * RxSubscriber here.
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

                    // The error text is shown as received, and nothing here retries the request.
                    @Override
                    protected void _onError(String message) {
                        ZXToastUtil.showToast(message);
                    }
                });
    }

    /**
     * The login reply goes to onLoginResult as declared on the view. A failed login shows only a
     * toast.
     */
    @Override
    public void getLogin(RequestBody body) {
        mModel.getLoginData(body)
                .compose(RxHelper.bindToLifecycle(mView))
                .subscribe(new RxSubscriber<LoginBean>() {
                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        mView.onLoginResult(loginBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        ZXToastUtil.showToast(message);
                    }
                });

    }
}
