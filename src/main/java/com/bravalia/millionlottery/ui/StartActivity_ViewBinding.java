/*
 * Binds StartActivity's image and text views from its window and sends clicks on both to
 * onViewClicked. The constructor assigns the fields and click listeners, and unbind clears them in
 * reverse. After unbind the binding cannot be reused.
 */
package com.bravalia.millionlottery.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalia.millionlottery.R;

public class StartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a second call throws IllegalStateException.
   */
  private StartActivity target;

  /**
   * Both views are held only so unbind can remove their listeners.
   */
  private View picView;
  private View textView;

  public StartActivity_ViewBinding(StartActivity target) {
    // Searches the decor view, which needs the layout already set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_pic throws; the message names the field and method it was meant for.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'mPic' and method 'onViewClicked'");
    target.mPic = Utils.castView(view, R.id.iv_pic, "field 'mPic'", ImageView.class);
    picView = view;
    // Debouncing drops rapid repeat taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing tv_text fails the same way.
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'mText' and method 'onViewClicked'");
    target.mText = Utils.castView(view, R.id.tv_text, "field 'mText'", TextView.class);
    textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is why StartActivity's timer callbacks test mText for null.
    target.mPic = null;
    target.mText = null;

    picView.setOnClickListener(null);
    picView = null;
    textView.setOnClickListener(null);
    textView = null;
  }
}
