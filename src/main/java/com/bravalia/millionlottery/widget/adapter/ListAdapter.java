/*
 * Shows a list of ListBean draws, one row per draw, with its name, formatted opening time, a logo
 * chosen by the draw's type code and a nested horizontal list of the drawn numbers.
 * onBindViewHolder fills the labels and loads the logo through Glide, using the Context passed to
 * the constructor. It then calls showNumbers, which parses the draw's JSON result into LoginBean
 * items and hands them to a fresh NumAdapter. Clicks on a row's container reach the optional
 * listener with the row's position.
 */
package com.bravalia.millionlottery.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravalia.millionlottery.R;
import com.bravalia.millionlottery.bean.ListBean;
import com.bravalia.millionlottery.bean.LoginBean;
import com.bravalia.millionlottery.widget.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.BillListViewHolder>{
    private List<ListBean> mDatas;

    private OnItemClickListener onItemClickListener;  //监听接口
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Used for the Glide loads and for the nested lists' adapter and layout manager, rather than
     * each row's own context.
     */
    private Context context;
    public ListAdapter(List<ListBean> mDatas,Context context) {
        this.mDatas = mDatas;
        this.context = context;
    }
    /**
     * 创建Viewholder
     */
    @Override
    public BillListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new BillListViewHolder(itemView);
    }


    /**
     * 数据绑定
     */
    @Override
    public void onBindViewHolder(BillListViewHolder holder, final int position) {

        ListBean data = mDatas.get(position);
        holder.mName.setText(data.getName());
        holder.mTime.setText(StringUtils.formatDate(data.getOpening_time()));
        // Type codes "1" to "5" each pick their own drawable; any other code, such as "6", falls
        // through to the last one.
        if (data.getType().equals("1")){
            Glide.with(context).load(R.drawable.ic_lotto).into(holder.mLogo);
        }else if (data.getType().equals("2")){
            Glide.with(context).load(R.drawable.ic_jaldi).into(holder.mLogo);
        }else if (data.getType().equals("3")){
            Glide.with(context).load(R.drawable.ic_powerball).into(holder.mLogo);
        }else if (data.getType().equals("4")){
            Glide.with(context).load(R.drawable.ic_euromillons).into(holder.mLogo);
        }else if (data.getType().equals("5")){
            Glide.with(context).load(R.drawable.ic_mega_millions).into(holder.mLogo);
        }else {
            Glide.with(context).load(R.drawable.ic_superenalotto).into(holder.mLogo);
        }
        // Runs on every bind, so a recycled row's nested list is rebuilt for the current draw and
        // does not keep the previous draw's numbers.
        showNumbers(holder.recyclerView, data, context);
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v,position);
                }
            }
        });

    }

    /**
     * Fills a row's horizontal number list with the draw's result; shared with DateListAdapter.
     */
    static void showNumbers(RecyclerView recyclerView, ListBean data, Context context) {
        Gson gson = new Gson();
        List<LoginBean> numberBeans;
        // The anonymous TypeToken subclass keeps the generic element type that erasure would
        // otherwise lose, so Gson builds LoginBean objects rather than generic maps.
        Type listType = new TypeToken<List<LoginBean>>() {}.getType();
        numberBeans = gson.fromJson(data.getResult(), listType);
        if (data.getType().equals("2")){
            // For type "2", each number keeps only the characters from index 1 onward, so "07"
            // becomes "7". The change is made on the freshly parsed list, so binding the same draw
            // again does not strip it twice.
            for (int i=0;i<numberBeans.size();i++){
                numberBeans.get(i).setNumber(numberBeans.get(i).getNumber().substring(1,numberBeans.get(i).getNumber().length()));
            }
        }
        NumAdapter numAdapter=new NumAdapter(numberBeans,context);
        // Lays the numbers out in one sideways-scrolling row; a new manager is made each time
        // because a layout manager can belong to only one RecyclerView.
        LinearLayoutManager linear=new LinearLayoutManager(context);
        linear.setOrientation(LinearLayoutManager.HORIZONTAL);  //设置横向tab
        recyclerView.setLayoutManager(linear);
        recyclerView.setAdapter(numAdapter);
    }

    /**
     * 						获取数据的数量
     */
    @Override
    public int getItemCount() {
        if (mDatas != null) {
            return mDatas.size();
        }
        return 0;
    }

    /**
     * 自定义ViewHolder
     */
    public static class BillListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        RelativeLayout linearLayout;
        @BindView(R.id.rc_num_list)
        RecyclerView recyclerView;
        @BindView(R.id.tv_name)
        TextView mName;
        @BindView(R.id.tv_time)
        TextView mTime;
        @BindView(R.id.iv_logo)
        ImageView mLogo;

        public BillListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
