package com.bravalia.millionlottery.view.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Countdown for a resend label. While it runs the TextView is unclickable and shows the seconds
 * left. When it finishes, the label becomes clickable again.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);//设置不可点击
        // Integer division truncates, so 59,999 ms left shows as 59s.
        mTextView.setText("重新发送"+ millisUntilFinished / 1000+"s");//设置倒计时时间
        mTextView.setTextColor(Color.parseColor("#878787"));

        // Wraps the text just set in a span so the whole string is drawn gray. The span wins over
        // the text color set above.
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.GRAY);
        spannableString.setSpan(span,0,mTextView.getText().toString().length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);


    }

    @Override
    public void onFinish() {
        // Restores the clickable state that onTick turned off.
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);//重新获得点击
        mTextView.setTextColor(Color.parseColor("#1897f2"));
    }
}
