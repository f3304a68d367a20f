/*
 * Exposes the views of the quick_view_load_more layout as six typed final fields and offers static
 * factories that inflate that layout or bind an already inflated view. The short overloads pass
 * DataBindingUtil's default component to the longer ones, which call the ViewDataBinding internals
 * with R.layout.quick_view_load_more. The concrete subclass finds the views and fills the fields
 * through the protected constructor.
 */
package com.bravalia.millionlottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.millionlottery.R;

public abstract class QuickViewLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvPrompt;

  /**
   * The views arrive already looked up, in the order end view, fail view, loading view, progress
   * bar, loading text, prompt; the implementation passes bindings[6], [4], [1], [2], [3] and [5]
   * to match, so reordering these parameters requires the same change there.
   */
  protected QuickViewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadMoreLoadEndView, FrameLayout loadMoreLoadFailView,
      LinearLayout loadMoreLoadingView, ProgressBar loadingProgress, TextView loadingText,
      TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static QuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters for the new view.
    return ViewDataBinding.<QuickViewLoadMoreBinding>inflateInternal(inflater, R.layout.quick_view_load_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the root view gets no parent-derived layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<QuickViewLoadMoreBinding>inflateInternal(inflater, R.layout.quick_view_load_more, null, false, bindingComponent);
  }

  public static QuickViewLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickViewLoadMoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds if view is the root of an inflated quick_view_load_more layout, because
    // the layout id passed here decides which binding class is created.
    return (QuickViewLoadMoreBinding)bind(bindingComponent, view, R.layout.quick_view_load_more);
  }
}
