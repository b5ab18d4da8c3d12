/*
 * Implements the fragment_not_withdraw binding with dirty flags. setManager and setAdapter store
 * the value, set a bit under the lock, notify listeners and request a rebind. executeBindings
 * clears the bits and hands the adapter and manager together to CustomBindAdapter.setAdapter for
 * the RecyclerView. The constructor maps the four views, clears their lookup tags, ties the
 * binding to the root and calls invalidateAll so the first pass always runs.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

public class FragmentNotWithdrawBindingImpl extends FragmentNotWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 is the refresh layout and slot 3 is the no-data text. Slots 0 and 1 (root and
        // RecyclerView) are found by binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tvNoDataTip, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3. This count must cover the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate these two views.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which pushes the current, possibly null, adapter and
        // manager into the RecyclerView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit forces executeBindings to run its block even when neither variable
                // changed.
                mDirtyFlags = 0x4L;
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

    // variable ids: 6 is manager, 1 is adapter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6 or 1. A mistyped value fails the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.talnomex.driver.adapter.NotWithdrawAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager Manager) {
        // Stored before the flag is raised, so a pending pass reads the new manager.
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.talnomex.driver.adapter.NotWithdrawAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter called during the pass
        // schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.LinearLayoutManager manager = mManager;
        com.talnomex.driver.adapter.NotWithdrawAdapter adapter = mAdapter;

        // Example: after setManager alone, flags = 0x1 and 0x1 & 0x7 is non-zero, so the adapter
        // is reapplied too, with its current value.
        if ((dirtyFlags & 0x7L) != 0) {
                com.talnomex.driver.bindAdapter.CustomBindAdapter.setAdapter(this.recyclerView, adapter, manager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manager
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
