package com.bravalia.millionlottery.ui;

import android.view.KeyEvent;
import android.webkit.WebView;

import butterknife.BindView;

import com.bravalia.millionlottery.R;
import com.bravalia.millionlottery.mvp.contract.WebContract;
import com.bravalia.millionlottery.mvp.model.WebModel;
import com.bravalia.millionlottery.mvp.presenter.WebPresenter;
import com.bravalia.millionlottery.ui.activity.BaseActivity;
import com.bravalia.millionlottery.ui.activity.MainActivity;

/**
 * Shows the page of "jumpUrl", or an empty page while there is no link yet. Opened from the splash
 * ad (flag "operate"), leaving it goes on to MainActivity.
 */
public class WebActivity extends BaseActivity<WebPresenter, WebModel> implements WebContract.View {
    @BindView(R.id.web_view)
    WebView mWebView;

    private String flag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        flag = getIntent().getStringExtra("flag");
        String url = getIntent().getStringExtra("jumpUrl");
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && "operate".equals(flag)) {
            MainActivity.startAction(this, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
