/*
 * Concrete binding for quick_view_load_more: it maps the layout's views into a seven-slot array by
 * id, passes six of them to the abstract base and keeps the root FrameLayout itself. The layout
 * has no variables or observable fields, so the rebind cycle only sets and clears a dirty flag.
 */
package com.bravalia.millionlottery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuickViewLoadMoreBindingImpl extends QuickViewLoadMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids
        // use slots 1 to 6 and mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravalia.millionlottery.R.id.load_more_loading_view, 1);
        sViewsWithIds.put(com.bravalia.millionlottery.R.id.loading_progress, 2);
        sViewsWithIds.put(com.bravalia.millionlottery.R.id.loading_text, 3);
        sViewsWithIds.put(com.bravalia.millionlottery.R.id.load_more_load_fail_view, 4);
        sViewsWithIds.put(com.bravalia.millionlottery.R.id.tv_prompt, 5);
        sViewsWithIds.put(com.bravalia.millionlottery.R.id.load_more_load_end_view, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public QuickViewLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuickViewLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, and each cast must
        // match the view type that the layout holds at that slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag stores this binding on root, so a
        // later bind() on the same view finds the existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial dirty value with 0x1 and schedules a rebind, so
        // executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags are made under synchronized(this), so they stay
        // consistent with each other across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any variableId without storing anything, since the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 makes hasPendingBindings return false until invalidateAll
            // sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
