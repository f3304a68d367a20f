/*
 * Lists lotteries, shows a banner ad and polls for a full-screen ad on a server-set interval.
 * initView registers for EventBus, starts a seconds counter and requests modify, config, the
 * lottery list and the banner. onConfigResult sets the poll interval and starts the poll, and each
 * list answer installs a new adapter whose rows open BillDetailsActivity. Leaving takes two steps:
 * back sends the elapsed seconds, and onPageCountResult stops both handlers, reports the leave and
 * finishes.
 */
package com.bravalia.millionlottery.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bravalia.millionlottery.R;
import com.bravalia.millionlottery.api.ApiParamUtil;
import com.bravalia.millionlottery.bean.ListBean;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.mvp.contract.MainContract;
import com.bravalia.millionlottery.mvp.model.MainModel;
import com.bravalia.millionlottery.mvp.presenter.MainPresenter;
import com.bravalia.millionlottery.ui.AdActivity;
import com.bravalia.millionlottery.ui.WebActivity;
import com.bravalia.millionlottery.view.utils.ConstantUtils;
import com.bravalia.millionlottery.widget.adapter.ListAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zx.zxutils.util.ZXToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter, MainModel> implements MainContract.View {
    @BindView(R.id.relativelayout)
    RelativeLayout relativeLayout;
    private List<String> mList = new ArrayList<>();
    @BindView(R.id.rc_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    private String id;
    private int mCount=0;
    /**
     * Poll interval in milliseconds, held as a string. It is null until onConfigResult sets it,
     * and every Long.parseLong on it needs that to have run.
     */
    private String time;
    /**
     * mCounterHandler drives the seconds counter, while mHandler drives the ad poll.
     */
    private Handler mCounterHandler = new Handler();
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            mCount++;
            mCounterHandler.postDelayed(this, 1000);
        }
    };
    private Handler mHandler = new Handler();
    /**
     * Re-posts itself before requesting, so the poll repeats at the configured interval until
     * onPageCountResult removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mHandler.postDelayed(this, Long.parseLong(time));
            mPresenter.getAdQp(ApiParamUtil.getAd("1"));
        }
    };
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private String url;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public static void startAction(Activity activity, boolean isCloseSelf) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        if (isCloseSelf) {
            activity.finish();
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mCounterHandler.postDelayed(mCounter, 1000);
        mPresenter.getModify(ApiParamUtil.getNullData());
        mPresenter.getConfig(ApiParamUtil.getNullData());
        mPresenter.getSpinachs(ApiParamUtil.getNullData());
        // Banner request with the same parameters that getData repeats; the detail screen passes
        // its lottery type plus one in place of "1".
        mPresenter.getAds(ApiParamUtil.getAds("2", "1"));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is turned off, so only pull-to-refresh calls getData, even though a load-more
        // listener is still set.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator closes after a fixed 2000 ms, and the toast shows before the
                // reload answers.
                refreshLayout.finishRefresh(2000);
                ZXToastUtil.showToast("Refresh succeeded");
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                getData();
                ZXToastUtil.showToast("Loaded successfully");
            }
        });
    }

    public void getData() {
        mPresenter.getSpinach(ApiParamUtil.getNullData());
        mPresenter.getAd(ApiParamUtil.getAds("2", "1"));
    }

    @OnClick({ R.id.iv_banner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_banner:
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                // url comes from onAdDetailsResult and is null until that has run.
                intent.putExtra("jumpUrl", url);
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAd(LoginBean model) {
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, Long.parseLong(time));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigResult(LoginBean model) {
        // Appending "000" turns the server's seconds into milliseconds, e.g. "30" becomes "30000".
        // The value is also written to ConstantUtils.AD_TIME.
        ConstantUtils.AD_TIME = time = model.getAd_req_time()+"000";
        Log.e("TAG-CONFIG", "3333");
        // Removing first means a repeated config answer restarts the poll instead of adding a
        // second one.
        if (runnable != null) {
            mHandler.removeCallbacks(runnable);
        }
        mHandler.postDelayed(runnable, Long.parseLong(time));
    }

    @Override
    public void onSpinachResult(List<ListBean> billVos) {
        // Each answer sets a new layout manager and adapter, so a refresh replaces the list; the
        // typeface is also reloaded from assets each time.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/text.otf");
        mTitle.setTypeface(typeFace);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
        ListAdapter listAdapter = new ListAdapter(billVos,MainActivity.this.getApplication());
        mRecyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new ListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped bean and keeps this activity open, so back returns here.
                BillDetailsActivity.startAction(MainActivity.this, false,billVos.get(position));
            }
        });

    }
    @Override
    public void onLeaveCountResult(List<LoginBean> model) {

    }

    @Override
    public void onAdResult(LoginBean model) {

        // A null id leaves the banner unchanged. Otherwise the quote-stripped image name is loaded
        // after a fixed host prefix, and the detail request fetches the link.
        if(model.getId()!=null){
            mIvBanner.setVisibility(View.VISIBLE);
            String img=model.getImg_link().replaceAll("\"","");
            Glide.with(this).load("http://cdn.backend.example/"+img).into(mIvBanner);
            mPresenter.getAdDetails(ApiParamUtil.getAdDetail(model.getId()));
        }
    }


    @Override
    public void onAdQpResult(LoginBean model) {
        // A non-null id opens AdActivity, and the poll keeps running.
        if(model.getId()!=null)
        AdActivity.startAction(MainActivity.this, false);
    }

    @Override
    public void onAdDetailsResult(LoginBean model) {
        // Decodes, strips the filler and decodes again, as in BillDetailsActivity; bad Base64
        // throws IllegalArgumentException.
        String decoded = new String(Base64.decode(model.getLink().getBytes(), Base64.DEFAULT)).replaceAll("bocaifdsafda","");
        url = new String(Base64.decode(decoded.getBytes(), Base64.DEFAULT));

    }

    @Override
    public void onModifyResult(List<LoginBean> models) {

    }

    @Override
    public void onPageCountResult(List<LoginBean> model) {
        // Posting and then removing mCounter leaves no counter callback pending. The ad poll is
        // stopped too, before the leave count is sent and the activity finishes.
        mCounterHandler.post(mCounter);
        mCounterHandler.removeCallbacks(mCounter);
        mHandler.removeCallbacks(runnable);
        mPresenter.getLeaveCount(ApiParamUtil.getLeave("1"));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reports page "1" with the elapsed seconds; returning false without super leaves the
        // close to onPageCountResult.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            mPresenter.getPageCount(ApiParamUtil.getPageCount("1",String.valueOf(mCount)));
        }
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
