/*
 * ButterKnife's binding for DateListAdapter's row holder, which ButterKnife.bind creates in the
 * holder's constructor. It fills the four @BindView fields from the row view by id and type;
 * unbind nulls them and the target.
 */
package com.bravalia.millionlottery.widget.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalia.millionlottery.R;

public class DateListAdapter$BillListViewHolder_ViewBinding implements Unbinder {
  private DateListAdapter.BillListViewHolder target;

  public DateListAdapter$BillListViewHolder_ViewBinding(DateListAdapter.BillListViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only goes into the error raised when the id is missing or the view has
    // another type.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'linearLayout'", RelativeLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_num_list, "field 'recyclerView'", RecyclerView.class);
    target.mDescList = Utils.findRequiredViewAsType(source, R.id.rc_desc_list, "field 'mDescList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DateListAdapter.BillListViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.mTime = null;
    target.recyclerView = null;
    target.mDescList = null;
  }
}
