/*
 * Drives the start screen: ad, login and ad detail requests each go through StartModel and are
 * tied to the view's lifecycle. Each reports success to one view callback, while errors are only
 * toasted. getAd and getLogin pass mView to the RxSubscriber constructor but getAdDetails does
 * not, so any view-linked behavior of RxSubscriber applies to the first two only.
 */
package com.bravalia.millionlottery.mvp.presenter;

import com.frame.zxmvp.baserx.RxHelper;
import com.frame.zxmvp.baserx.RxSubscriber;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.mvp.contract.StartContract;
import com.zx.zxutils.util.ZXToastUtil;

import okhttp3.RequestBody;

public class StartPresenter extends StartContract.Presenter {
    @Override
    public void getAd(RequestBody body) {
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
     * The login reply goes to onLoginResult; on failure the view receives no callback, only the
     * toast.
     */
    @Override
    public void getLogin(RequestBody body) {
        mModel.getLoginData(body)
                .compose(RxHelper.bindToLifecycle(mView))
                .subscribe(new RxSubscriber<LoginBean>(mView) {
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

    /**
     * The detail reply goes to onAdDetailsResult, and its subscriber is built without the view,
     * unlike the two calls above.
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
