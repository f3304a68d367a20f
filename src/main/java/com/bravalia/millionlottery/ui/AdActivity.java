/*
 * Shows one server-chosen ad image with a countdown before the user may dismiss it. initView asks
 * the presenter for an ad. onAdResult loads the image, starts a countdown of the server's show
 * time and requests the ad's details. onAdDetailsResult then stores the decoded link in url.
 * Tapping the image opens url in WebActivity, and the text (once enabled) or the back key closes
 * the screen.
 */
package com.bravalia.millionlottery.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bravalia.millionlottery.R;
import com.bravalia.millionlottery.api.ApiParamUtil;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.mvp.contract.AdContract;
import com.bravalia.millionlottery.mvp.model.AdModel;
import com.bravalia.millionlottery.mvp.presenter.AdPresenter;
import com.bravalia.millionlottery.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class AdActivity extends BaseActivity<AdPresenter, AdModel> implements AdContract.View {
    @BindView(R.id.iv_pic)
    ImageView mPic;
    @BindView(R.id.tv_text)
    TextView mText;

    /**
     * Decoded target link. It stays null until onAdDetailsResult runs, and it is read only when
     * the image is tapped.
     */
    private String url;
    private String id;
    /**
     * Kept so onFinish and onDestroy can cancel it; null whenever no timer is held.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * With isFinish true, the calling activity is finished right after the start request.
     */
    public static void startAction(Activity activity, boolean isFinish) {
        Intent intent = new Intent(activity, AdActivity.class);
        activity.startActivity(intent);
        if (isFinish) {
            activity.finish();
        }
    }

    @Override
    public void initView() {
        // The reply arrives through onAdResult; ApiParamUtil decides what the "1" argument means.
        mPresenter.getAd(ApiParamUtil.getAd("1"));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }

    @OnClick({R.id.iv_pic, R.id.tv_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic:
                Intent intent = new Intent(this, WebActivity.class);
                // Carries whatever url holds at tap time, which is null if the details reply has
                // not arrived yet.
                intent.putExtra("jumpUrl", url);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_text:
                finish();
                break;
        }

    }

    @Override
    public void onAdResult(LoginBean result) {
        // A reply without an id changes nothing: no image, no countdown and no details request.
        if (result.getId() != null) {
            id = result.getId();
            // Double quotes are stripped from the path before it is appended to the fixed image
            // host.
            String imgLink = result.getImg_link().replaceAll("\"", "");
            Glide.with(this).load("http://img.host.example/" + imgLink).into(mPic);
            // show_time is in seconds, e.g. "5" gives a 5000 ms countdown. A non-numeric value
            // makes parseInt throw NumberFormatException.
            startCountDownTimer(Integer.parseInt(result.getShow_time()) * 1000);
            mPresenter.getAdDetails(ApiParamUtil.getAdDetail(id));
        }
    }

    @Override
    public void onAdDetailsResult(LoginBean result) {
        // The link is Base64-encoded twice with a filler string inserted between the layers
        String encode1 = new String(Base64.decode(result.getLink().getBytes(), Base64.DEFAULT)).replaceAll("bocaifdsafda", "");
        // The second decode of the cleaned intermediate text yields the link. new String uses the
        // platform default charset.
        url = new String(Base64.decode(encode1.getBytes(), Base64.DEFAULT));
    }

    private void startCountDownTimer(int time) {
        mCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds, e.g. 4300 ms remaining shows "4s".
                long showTime = millisUntilFinished / 1000;
                // mText is set to null when the view binding is unbound, so late ticks must not
                // touch it.
                if (mText != null) {
                    mText.setText(showTime + "s");
                    // A disabled view does not fire its click listener, so skipping is impossible
                    // until onFinish re-enables the text.
                    mText.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (mText != null) {
                    mText.setText("skip ad");
                    // Drops the finished timer so onDestroy has nothing left to cancel.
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
        // Stops ticks from arriving after the activity is destroyed.
        cancelCountDownTimer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An empty LoginBean is posted on the default EventBus for its subscribers before the
            // screen closes.
            EventBus.getDefault().post(new LoginBean());
            finish();
        }
        // Every key, back included, is reported as unhandled.
        return false;
    }
}
