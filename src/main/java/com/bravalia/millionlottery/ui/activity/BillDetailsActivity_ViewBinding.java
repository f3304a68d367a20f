/*
 * Connects BillDetailsActivity's annotated fields and onViewClicked to views found under a root
 * view, and unbind undoes that. The banner is both a field and a click target, while ui_back,
 * iv_rl and tv_clean are click targets only. Each clickable view is kept in a field so its
 * listener can be removed later.
 */
package com.bravalia.millionlottery.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalia.millionlottery.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BillDetailsActivity_ViewBinding implements Unbinder {
  private BillDetailsActivity target;

  /**
   * Kept only so unbind can detach its click listener; the same holds for the three fields below.
   */
  private View view7f0900ca;

  private View view7f0901b5;

  private View view7f0900d4;

  private View view7f090193;

  /**
   * Uses the window's decor view as the root, so the layout must already be set.
   */
  public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailsActivity_ViewBinding(final BillDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing from the layout, so every bound id must exist
    // there.
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'mIvBanner' and method 'onViewClicked'");
    target.mIvBanner = Utils.castView(view, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    view7f0900ca = view;
    // Each click goes through a debouncing listener to onViewClicked, which tells the four sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ui_back, "method 'onViewClicked'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rl, "method 'onViewClicked'");
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onViewClicked'");
    view7f090193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillDetailsActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the views and the activity.
    target.mIvBanner = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f090193.setOnClickListener(null);
    view7f090193 = null;
  }
}
