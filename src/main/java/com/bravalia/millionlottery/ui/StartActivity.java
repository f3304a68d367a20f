/*
 * Splash ad screen opened by OpenActivity with an ad id and image URL as extras. initView shows
 * the image, runs a fixed five-second countdown and requests the ad's details. The details
 * callback replaces url with the decoded link. Tapping the image opens url in WebActivity flagged
 * "operate", and the text, enabled once the countdown ends, moves on to MainActivity. Login and ad
 * callbacks repeat OpenActivity's steps: they store the token, request an ad and then show it or
 * move to MainActivity.
 */
package com.bravalia.millionlottery.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bravalia.millionlottery.R;
import com.bravalia.millionlottery.api.ApiParamUtil;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.mvp.contract.StartContract;
import com.bravalia.millionlottery.mvp.model.StartModel;
import com.bravalia.millionlottery.mvp.presenter.StartPresenter;
import com.bravalia.millionlottery.ui.activity.BaseActivity;
import com.bravalia.millionlottery.ui.activity.MainActivity;
import com.bravalia.millionlottery.view.utils.ConstantUtils;

public class StartActivity extends BaseActivity<StartPresenter, StartModel> implements StartContract.View {
    @BindView(R.id.iv_pic)
    ImageView mPic;
    @BindView(R.id.tv_text)
    TextView mText;

    /**
     * Holds the image address from the intent until onAdDetailsResult overwrites it with the link.
     */
    private String url;
    private String id;
    private static int TIME = 3000;

    /**
     * Released by cancelCountDownTimer, which both onFinish and onDestroy call.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * The id and url extras become the fields read in initView.
     */
    public static void startAction(Activity activity, boolean isFinish, String id, String url) {
        Intent intent = new Intent(activity, StartActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("url", url);
        activity.startActivity(intent);
        if (isFinish) {
            activity.finish();
        }
    }

    @Override
    public void initView() {
        // These extras must be set by startAction; a missing one yields null.
        id = getIntent().getStringExtra("id");
        url = getIntent().getStringExtra("url");
        Glide.with(this).load(url).into(mPic);
        // Fixed at 5000 ms, unlike AdActivity, which uses the server's show time.
        startCountDownTimer(5000);
        mPresenter.getAdDetails(ApiParamUtil.getAdDetail(id));

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    private void startCountDownTimer(int time) {
        mCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, e.g. 2900 ms shows "2s".
                long showTime = millisUntilFinished / 1000;
                if (mText != null) {
                    mText.setText(showTime + "s");
                    // The skip text stays disabled, ignoring taps, until the countdown finishes.
                    mText.setEnabled(false);
                }

            }

            @Override
            public void onFinish() {
                if (mText != null) {
                    mText.setText("skip ad");
                    // Releases the timer reference once it has run out.
                    cancelCountDownTimer();
                    mText.setEnabled(true);
                }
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
        // Prevents ticks after the activity is gone.
        cancelCountDownTimer();
    }


    @OnClick({R.id.iv_pic, R.id.tv_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic:
                Intent intent = new Intent(this, WebActivity.class);
                // Before the details reply arrives, url still holds the image address, so an early
                // tap opens the image itself.
                intent.putExtra("jumpUrl", url);
                intent.putExtra("flag", "operate");
                startActivity(intent);
                finish();
                break;
            case R.id.tv_text:
                // Passing true finishes this screen as MainActivity starts.
                MainActivity.startAction(this, true);
                break;
        }

    }

    @Override
    public void onAdResult(LoginBean result) {
        // Without an id there is no ad to show, so the flow continues to MainActivity.
        if (result.getId() != null) {
            id = result.getId();
            String imgLink = result.getImg_link().replaceAll("\"", "");
            // Quotes are removed from the path before it joins the fixed image host.
            Glide.with(this).load("http://img.host.example/" + imgLink).into(mPic);
            startCountDownTimer(5000);
            mPresenter.getAdDetails(ApiParamUtil.getAdDetail(id));
        } else {
            MainActivity.startAction(this, true);
        }
    }

    @Override
    public void onLoginResult(LoginBean result) {
        // Stores the token globally, then asks for an ad with argument "0".
        ConstantUtils.USER_TOKEN = result.getToken();
        mPresenter.getAd(ApiParamUtil.getAd("0"));
    }

    @Override
    public void onAdDetailsResult(LoginBean result) {
        // The link is Base64-encoded twice with a filler string inserted between the layers
        String encode1 = new String(Base64.decode(result.getLink().getBytes(), Base64.DEFAULT)).replaceAll("bocaifdsafda", "");
        // Overwrites the image address in url with the decoded link.
        url = new String(Base64.decode(encode1.getBytes(), Base64.DEFAULT));
    }
}
