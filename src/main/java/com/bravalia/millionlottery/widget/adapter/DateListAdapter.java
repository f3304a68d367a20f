/*
 * Adapter over a list of ListBean rows. Each bind shows the formatted opening time and leaves the
 * numbers to ListAdapter.showNumbers. For a row whose select is "1", it parses winning_result into
 * LoginBean items for a DescListAdapter in the inner list. A tap hands the position and selected
 * state to the listener, which decides what to select; this adapter never changes select itself.
 */
package com.bravalia.millionlottery.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravalia.millionlottery.R;
import com.bravalia.millionlottery.bean.ListBean;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.widget.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One row per draw of a lottery: its opening time and drawn numbers; a selected row ("1") also
 * lists its prize tiers from winning_result.
 */
public class DateListAdapter extends RecyclerView.Adapter<DateListAdapter.BillListViewHolder> {
    /**
     * The TypeToken subclass keeps the generic List<LoginBean> type at run time, so Gson builds
     * LoginBean items rather than plain maps; it is made once and shared by every row.
     */
    private static final Type LIST_TYPE = new TypeToken<List<LoginBean>>() {}.getType();
    private List<ListBean> mDatas;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DateListAdapter(List<ListBean> mDatas, Context context) {
        this.mDatas = mDatas;
        this.context = context;
    }

    @Override
    public BillListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_list, parent, false);
        return new BillListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BillListViewHolder holder, final int position) {
        ListBean data = mDatas.get(position);
        // Only the exact string "1" opens a row; null or any other value leaves it closed.
        final boolean checked = "1".equals(data.getSelect());
        Gson gson = new Gson();
        holder.mTime.setText(StringUtils.formatDate(data.getOpening_time()));
        ListAdapter.showNumbers(holder.recyclerView, data, context);
        // Only an open row gets a fresh layout manager and adapter; a closed one is just hidden,
        // whatever a recycled holder held before.
        if (checked) {
            holder.mDescList.setLayoutManager(new LinearLayoutManager(context));
            holder.mDescList.setAdapter(new DescListAdapter(gson.<List<LoginBean>>fromJson(data.getWinning_result(), LIST_TYPE)));
        }
        holder.mDescList.setVisibility(checked ? View.VISIBLE : View.GONE);
        // position and checked are captured from this bind, so the listener gets the row as it was
        // shown.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, checked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (mDatas != null) {
            return mDatas.size();
        }
        return 0;
    }

    public static class BillListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        RelativeLayout linearLayout;
        @BindView(R.id.tv_time)
        TextView mTime;
        @BindView(R.id.rc_num_list)
        RecyclerView recyclerView;
        @BindView(R.id.rc_desc_list)
        RecyclerView mDescList;

        public BillListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean checked);
    }
}
