/*
 * Binds NumAdapter.BillListViewHolder's single TextView to the tv_num view in its row and clears
 * it on unbind, throwing if unbind is called a second time.
 */
package com.bravalia.millionlottery.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravalia.millionlottery.R;

public class NumAdapter$BillListViewHolder_ViewBinding implements Unbinder {
  private NumAdapter.BillListViewHolder target;

  public NumAdapter$BillListViewHolder_ViewBinding(NumAdapter.BillListViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming mTvNum if the view is absent or is not a TextView.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    NumAdapter.BillListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
  }
}
