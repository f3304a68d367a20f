/*
 * Entry screen that logs in with a hashed device id and then decides where to go. Control runs
 * from initView to the presenter's login, then onLoginResult stores the token and requests an ad.
 * onAdResult opens StartActivity with the ad's id and image URL if an ad exists, or MainActivity
 * otherwise. Each route finishes this screen.
 */
package com.bravalia.millionlottery.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.bravalia.millionlottery.R;
import com.bravalia.millionlottery.api.ApiParamUtil;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.mvp.contract.OpenContract;
import com.bravalia.millionlottery.mvp.model.OpenModel;
import com.bravalia.millionlottery.mvp.presenter.OpenPresenter;
import com.bravalia.millionlottery.ui.activity.BaseActivity;
import com.bravalia.millionlottery.ui.activity.MainActivity;
import com.bravalia.millionlottery.view.utils.ConstantUtils;
import com.bravalia.millionlottery.widget.utils.StringUtils;

import java.security.NoSuchAlgorithmException;

public class OpenActivity extends BaseActivity<OpenPresenter, OpenModel> implements OpenContract.View {
    /**
     * Cancelled and released in onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * With isFinish true, the caller is finished after the start request.
     */
    public static void startAction(Activity activity, boolean isFinish) {
        Intent intent = new Intent(activity, OpenActivity.class);
        activity.startActivity(intent);
        if (isFinish) {
            activity.finish();
        }
    }

    @Override
    public void initView() {
        try {
            // Only the MD5 hash of the unique id is sent. If MD5 is unavailable, the exception is
            // just printed, no login follows, and the screen stays open.
            String md5 = StringUtils.toMD5(StringUtils.getUniqueId(this));
            mPresenter.getLogin(ApiParamUtil.getLogin(md5));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_open;
    }

    private void startCountDownTimer(int time) {
        mCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        };
        mCountDownTimer.start();
    }

    private void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDownTimer();
    }

    @Override
    public void onAdResult(LoginBean result) {
        if (result.getId() != null) {
            String imgLink = result.getImg_link().replaceAll("\"", "");
            // The ad id and full image URL travel as extras; StartActivity shows the image and
            // fetches the link from them.
            StartActivity.startAction(OpenActivity.this, true, result.getId(), "http://img.host.example/" + imgLink);
        } else {
            // A reply with no id means there is no ad, so the app goes straight to the main
            // screen.
            MainActivity.startAction(OpenActivity.this, true);
        }

    }

    @Override
    public void onLoginResult(LoginBean result) {
        // The token goes into the shared static field before the ad request is built.
        ConstantUtils.USER_TOKEN = result.getToken();
        // Uses argument "0", unlike AdActivity's "1"; ApiParamUtil decides what either means.
        mPresenter.getAd(ApiParamUtil.getAd("0"));
    }

    public void onViewClicked(View view) {

    }
}
