/*
 * Connects a ListAdapter.BillListViewHolder to the five views of its row by looking each one up by
 * id in the row's root view: the clickable container, the nested number list, the name and time
 * labels, and the logo image. Unbind releases them again.
 */
package com.bravalia.millionlottery.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalia.millionlottery.R;

public class ListAdapter$BillListViewHolder_ViewBinding implements Unbinder {
  private ListAdapter.BillListViewHolder target;

  public ListAdapter$BillListViewHolder_ViewBinding(ListAdapter.BillListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup expects the exact view class given, and the field named linearLayout receives a
    // RelativeLayout.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'linearLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_num_list, "field 'recyclerView'", RecyclerView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListAdapter.BillListViewHolder target = this.target;
    // Throws on a second unbind, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.recyclerView = null;
    target.mName = null;
    target.mTime = null;
    target.mLogo = null;
  }
}
