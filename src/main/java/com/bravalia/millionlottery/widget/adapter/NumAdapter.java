/*
 * Shows a list of LoginBean numbers as item_num_list cells. Each cell is a TextView drawn in a
 * font loaded from the app's assets, with a background and text color picked by the item's type
 * code. ListAdapter.showNumbers builds one of these adapters per draw row and places it in a
 * horizontal list. Cell clicks go to an optional listener along with the cell's position.
 */
package com.bravalia.millionlottery.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravalia.millionlottery.R;
import com.bravalia.millionlottery.bean.LoginBean;

import java.util.List;

public class NumAdapter extends RecyclerView.Adapter<NumAdapter.BillListViewHolder>{
    private List<LoginBean> mDatas;
    /**
     * Needed for the asset manager that supplies the font in onBindViewHolder.
     */
    private Context context;
    private OnItemClickListener onItemClickListener;  //监听接口
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public NumAdapter(List<LoginBean> mDatas,Context context) {
        this.context = context;
        this.mDatas = mDatas;
    }
    /**
     * 创建Viewholder
     */
    @Override
    public BillListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_num_list, parent, false);
        return new BillListViewHolder(itemView);
    }


    /**
     * 数据绑定
     */
    @Override
    public void onBindViewHolder(BillListViewHolder holder, final int position) {
        LoginBean data = mDatas.get(position);

        // A new Typeface is created from the asset file on each bind rather than cached, so every
        // cell, recycled ones included, gets the font set again.
        Typeface tf=Typeface.createFromAsset(context.getAssets(), "fonts/text.otf");

        holder.mTvNum.setText(data.getNumber());
        holder.mTvNum.setTypeface(tf);
        // Type "1" gets the bg_oval_a3fffe background with black text; any other type gets
        // bg_oval_ff9239 with white text.
        if (data.getType().equals("1")){
            holder.mTvNum.setBackgroundResource(R.drawable.bg_oval_a3fffe);
            holder.mTvNum.setTextColor(Color.BLACK);
        }else {
            holder.mTvNum.setBackgroundResource(R.drawable.bg_oval_ff9239);
            holder.mTvNum.setTextColor(Color.WHITE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so the listener may be set after binding; position is the
                // one captured when the cell was last bound.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    /**
     * 						获取数据的数量
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the nested list shows no cells.
        if (mDatas != null) {
            return mDatas.size();
        }
        return 0;
    }

    /**
     * 自定义ViewHolder
     */
    public static class BillListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView mTvNum;

        public BillListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
