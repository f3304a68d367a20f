/*
 * Shows one lottery's result list with paging, a date-range filter and an ad banner; the lottery
 * arrives as a serialized ListBean. initView starts a one-second counter and makes the first
 * requests. Refresh and load-more go through getData, while the range dialog and the clear button
 * search directly, and every search answer lands in onSpinachSearchResult, which rebuilds the
 * shared datas list behind the adapter. The ad answer triggers a detail request whose decoded link
 * the banner opens. Leaving takes two steps: back sends the elapsed seconds with getPageCount, and
 * only onPageCountResult stops the counter and finishes.
 */
package com.bravalia.millionlottery.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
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
import com.bravalia.millionlottery.mvp.contract.BillDetailsContract;
import com.bravalia.millionlottery.mvp.model.BillDetailsModel;
import com.bravalia.millionlottery.mvp.presenter.BillDetailsPresenter;
import com.bravalia.millionlottery.ui.WebActivity;
import com.bravalia.millionlottery.view.dialog.HomeDialog;
import com.bravalia.millionlottery.widget.adapter.DateListAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zx.zxutils.util.ZXToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BillDetailsActivity extends BaseActivity<BillDetailsPresenter, BillDetailsModel> implements BillDetailsContract.View {
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.tv_title)
    TextView mTitle;
    /**
     * Backing list shared with DateListAdapter; it is changed in place and then followed by
     * notifyDataSetChanged, and it is never replaced.
     */
    private List<ListBean> datas = new ArrayList<>();
    private DateListAdapter billListAdapter;
    private final static int PAGEINDEX_FROM = 1;
    HomeDialog mHomeDialog;
    @BindView(R.id.rc_list)
    RecyclerView mRecyclerView;
    /**
     * Seconds since initView, advanced by runnable and sent with getPageCount when leaving.
     */
    private int mCount=0;
    /**
     * Next page to request. Refresh, date pick and clear reset it to PAGEINDEX_FROM, which makes
     * the next answer replace the list rather than append to it.
     */
    private int page = PAGEINDEX_FROM;
    /**
     * Range sent with every search, where empty strings mean no range; a picked range stays until
     * tv_clean resets it.
     */
    private String startDate = "";
    private String endDate = "";
    private String id;
    private Handler mHandler = new Handler();
    /**
     * Re-posts itself every 1000 ms, so it keeps counting until onPageCountResult removes it;
     * mHandler posts to the looper of the thread that built the activity.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //开始计时
            mCount++;
            mHandler.postDelayed(this, 1000);
        }
    };
    private ListBean mList;
    private String position;
    private String result;
    private String url;
    private String winning_result;



    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_details;
    }

    /**
     * The list goes in as a Serializable extra under "list", which initView reads back;
     * isCloseSelf finishes the calling activity after this one starts.
     */
    public static void startAction(Activity activity, boolean isCloseSelf, ListBean list) {
        Intent intent = new Intent(activity, BillDetailsActivity.class);
        intent.putExtra("list", list);
        activity.startActivity(intent);
        if (isCloseSelf) {
            activity.finish();
        }
    }

    @Override
    public void initView() {
        // The "list" extra must be present: mList is used without a null check here and in every
        // request.
        mList = (ListBean) getIntent().getSerializableExtra("list");
        position = getIntent().getStringExtra("positon");
        //开始计时
        mHandler.postDelayed(runnable, 1000);
        mTitle.setText(mList.getName() + " Results");
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/text.otf");  //fontPath路径是字体文件在assets下的路径
        mTitle.setTypeface(typeFace);
        mPresenter.getSpinachSearchs(ApiParamUtil.getSearch(startDate, endDate, mList.getType(), page));
        // The ad slot is the lottery type plus one, e.g. type "0" gives "1" and type "2" gives
        // "3". A type that is not an integer makes parseInt throw NumberFormatException.
        mPresenter.getAds(ApiParamUtil.getAds("2",String.valueOf(Integer.parseInt(mList.getType())+1)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        billListAdapter = new DateListAdapter(datas, this.getApplication());
        mRecyclerView.setAdapter(billListAdapter);
        billListAdapter.setOnItemClickListener(new DateListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position, boolean checked) {
                if(datas.get(position).getSelect().equals("1")){
                    for (int i=0;i<datas.size();i++) {
                        datas.get(position).setSelect("0");
                        datas.get(i).setSelect("0");
                    }
                }else if(datas.get(position).getSelect().equals("0")){
                    for (int i=0;i<datas.size();i++) {
                        datas.get(i).setSelect("0");
                        datas.get(position).setSelect("1");
                    }
                }
                billListAdapter.notifyDataSetChanged();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator closes after a fixed 2000 ms and the toast appears at once, before
                // the request answers.
                refreshLayout.finishRefresh(2000);
                ZXToastUtil.showToast("Refresh succeeded");

                // Page 1 makes onSpinachSearchResult clear datas, so the reload replaces the list
                // instead of appending to it.
                page = PAGEINDEX_FROM;

                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                ZXToastUtil.showToast("Loaded successfully");

                // E.g. page 1 becomes 2; since that is no longer PAGEINDEX_FROM, the answer is
                // appended to datas.
                page++;
                getData();
            }
        });

    }

    /**
     * Uses the stored range and page, so refresh and load-more keep any date filter; the ad is
     * requested again with the type-plus-one slot.
     */
    public void getData() {
        mPresenter.getSpinachSearch(ApiParamUtil.getSearch(startDate, endDate, mList.getType(), page));
        mPresenter.getAd(ApiParamUtil.getAds("2",String.valueOf(Integer.parseInt(mList.getType())+1)));
    }

    @OnClick({R.id.iv_banner, R.id.iv_rl, R.id.tv_clean,R.id.ui_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ui_back:
                // Same type-plus-one code as the ad request, sent with the elapsed seconds; the
                // screen closes only once onPageCountResult runs.
                int types=1+Integer.parseInt(mList.getType());
                mPresenter.getPageCount(ApiParamUtil.getPageCount(String.valueOf(types),String.valueOf(mCount)));
                break;
            case R.id.iv_banner:
                Intent intent = new Intent(BillDetailsActivity.this, WebActivity.class);
                // url is filled by onAdDetailsResult and is null until that has run.
                intent.putExtra("jumpUrl", url);
                startActivity(intent);
                break;
            case R.id.iv_rl:
                // The dialog is built once and then reused by both the range button and the clear
                // button.
                if (mHomeDialog == null) {
                    mHomeDialog = new HomeDialog(BillDetailsActivity.this);
                }
                if (!mHomeDialog.isShowing()) {
                    mHomeDialog.show();
                }
                // The listener is replaced on every click. A picked range is stored, so later
                // refreshes reuse it; its search starts again from the first page.
                mHomeDialog.setOnItemClickListener(new HomeDialog.OnDateClickListener() {
                    @Override
                    public void onClick(String start, String end) {
                        startDate = start;
                        endDate = end;
                        page = PAGEINDEX_FROM;
                        mPresenter.getSpinachSearch(ApiParamUtil.getSearch(startDate, endDate, mList.getType(), page));
                    }
                });
                break;
            case R.id.tv_clean:
                if (mHomeDialog == null) {
                    mHomeDialog = new HomeDialog(BillDetailsActivity.this);
                }
                mHomeDialog.isShowing();
                mHomeDialog.clean();
                // Searches with an empty range from the first page, and later refreshes keep it.
                startDate = "";
                endDate = "";
                page = PAGEINDEX_FROM;
                mPresenter.getSpinachSearch(ApiParamUtil.getSearch(startDate, endDate, mList.getType(), page));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int types=1+Integer.parseInt(mList.getType());
        if(keyCode == KeyEvent.KEYCODE_BACK){
            mPresenter.getPageCount(ApiParamUtil.getPageCount(String.valueOf(types),String.valueOf(mCount)));
        }
        return false;
    }

    @Override
    public void onSpinachSearchResult(List<ListBean> model) {
        //清楚掉数据
        if (page == PAGEINDEX_FROM) {
            datas.clear();
        }
        if (model != null) {
            if (model.isEmpty()) {
                ZXToastUtil.showToast("No more data");
            }
            datas.addAll(model);
        }
        // Resets every row to "0" and marks the first row of the whole list. After each answer,
        // appended pages included, row 0 is therefore the selected one; an empty list skips the
        // loop.
        for(int i=0;i<datas.size();i++){
            datas.get(i).setSelect("0");
            datas.get(0).setSelect("1");
        }
        billListAdapter.notifyDataSetChanged();
        // Closes the range dialog after any answer, since a picked range is searched while the
        // dialog is open.
        if (mHomeDialog != null) {
            mHomeDialog.dismiss();
        }
    }

    @Override
    public void onPageCountResult(List<LoginBean> model) {
      // Stops the seconds counter before closing, so no counter callback runs on the finished
      // activity.
      mHandler.removeCallbacks(runnable);
      finish();
    }

    @Override
    public void onAdResult(LoginBean model) {
        // A null id leaves the banner as it is. Otherwise the image name, with quote characters
        // stripped, is loaded after a fixed host prefix, and the ad detail is fetched to get the
        // link.
        if(model.getId()!=null){
            mIvBanner.setVisibility(View.VISIBLE);
            String img=model.getImg_link().replaceAll("\"","");
            Glide.with(this).load("http://cdn.backend.example/"+img).into(mIvBanner);
            mPresenter.getAdDetails(ApiParamUtil.getAdDetail(model.getId()));
        }
    }
    @Override
    public void onAdDetailsResult(LoginBean model) {
        // The link is Base64 of a second Base64 string with a filler inserted, and the filler is
        // removed between the two decodes. Malformed Base64 throws IllegalArgumentException, and
        // the bytes are read with the default charset.
        String decoded = new String(Base64.decode(model.getLink().getBytes(), Base64.DEFAULT)).replaceAll("bocaifdsafda","");
        // The decoded link is kept in url for the banner click.
        url = new String(Base64.decode(decoded.getBytes(), Base64.DEFAULT));
    }


}
