/*
 * Connects a DescListAdapter.BillListViewHolder to the three TextViews of its row by looking each
 * one up by id in the given root view, and drops those references again when unbound.
 */
package com.bravalia.millionlottery.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalia.millionlottery.R;

public class DescListAdapter$BillListViewHolder_ViewBinding implements Unbinder {
  private DescListAdapter.BillListViewHolder target;

  public DescListAdapter$BillListViewHolder_ViewBinding(DescListAdapter.BillListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view is not a
    // TextView.
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_win_moeny, "field 'mMoney'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_win_num, "field 'mNum'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.tv_win_order, "field 'mOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    DescListAdapter.BillListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind hits the check above.
    this.target = null;

    target.mMoney = null;
    target.mNum = null;
    target.mOrder = null;
  }
}
