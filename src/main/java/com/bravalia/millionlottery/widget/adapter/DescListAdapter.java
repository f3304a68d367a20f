/*
 * Shows a list of LoginBean prize entries, one row per item, each with an amount, a description
 * and a place label such as "2nd Prize". RecyclerView calls onCreateViewHolder to inflate
 * item_desc_list rows, whose views the holder binds through ButterKnife. It then calls
 * onBindViewHolder to fill each row from mDatas by position. An optional listener, which can be
 * set at any time, receives clicks on a whole row together with its position.
 */
package com.bravalia.millionlottery.widget.adapter;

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

public class DescListAdapter extends RecyclerView.Adapter<DescListAdapter.BillListViewHolder>{
    /**
     * Held by reference, not copied, and may be null, which getItemCount treats as an empty list.
     */
    private List<LoginBean> mDatas;

    private OnItemClickListener onItemClickListener;  //监听接口
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public DescListAdapter(List<LoginBean> mDatas) {
        this.mDatas = mDatas;
    }
    /**
     * 创建Viewholder
     */
    @Override
    public BillListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_desc_list, parent, false);
        return new BillListViewHolder(itemView);
    }


    /**
     * 数据绑定
     */
    @Override
    public void onBindViewHolder(BillListViewHolder holder, final int position) {
        LoginBean data = mDatas.get(position);

        holder.mMoney.setText(data.getAmountMoney());
        holder.mNum.setText(data.getWinDescription());
        // Builds the place label from getWinOrder: "1" gives "1st Prize", "2" gives "2nd Prize",
        // "3" gives "3rd Prize", and any other value takes the "th" suffix, so "4" gives "4th
        // Prize".
        if (data.getWinOrder().equals("1")){
            holder.mOrder.setText(data.getWinOrder()+"st Prize");
        }else if (data.getWinOrder().equals("2")){
            holder.mOrder.setText(data.getWinOrder()+"nd Prize");
        }else if (data.getWinOrder().equals("3")){
            holder.mOrder.setText(data.getWinOrder()+"rd Prize");
        }else {
            holder.mOrder.setText(data.getWinOrder() + "th Prize");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a listener set after the row was bound still gets the
                // click; position is the one captured when this row was last bound.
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
        if (mDatas != null) {
            return mDatas.size();
        }
        return 0;
    }

    /**
     * 自定义ViewHolder
     */
    public static class BillListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_win_moeny)
        TextView mMoney;
        @BindView(R.id.tv_win_num)
        TextView mNum;
        @BindView(R.id.tv_win_order)
        TextView mOrder;


        public BillListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
