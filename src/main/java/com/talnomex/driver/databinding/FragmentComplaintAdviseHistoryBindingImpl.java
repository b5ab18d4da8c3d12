/*
 * Binds a list screen whose RecyclerView takes its adapter and layout manager as variables; each
 * rebind hands both to CustomBindAdapter.setAdapter together. setAdapter and setManager store the
 * value, set their own dirty bit and schedule a rebind. The constructor sets bit 0x4 so the first
 * pass runs before either is given. The refresh layout, image, text and Group views are only
 * mapped into the parent's fields.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnomex.driver.R;

/**
 * Binds fragment_complaint_advise_history: the list's adapter and layout manager are the only
 * variables.
 */
public class FragmentComplaintAdviseHistoryBindingImpl extends FragmentComplaintAdviseHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 the RecyclerView, both found by tag.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.imgNoDataTip, 3);
        sViewsWithIds.put(R.id.tvNoDataTip, 4);
        sViewsWithIds.put(R.id.gpNoData, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentComplaintAdviseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the RecyclerView and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentComplaintAdviseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag by which mapBindings found the RecyclerView, like the root's just above.
        this.recyclerView.setTag(null);
        setRootTag(root);
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the first-pass bit. mDirtyFlags is declared at the end of the class,
                // but its initializer still runs before this constructor body, so this value
                // holds.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 6 match the ones setAdapter and setManager pass to notifyPropertyChanged;
        // other ids return false. A value of the wrong type fails the cast.
        if (1 == variableId) {
            setAdapter((com.talnomex.driver.adapter.ComplaintAdviseHistoryAdapter) variable);
        }
        else if (6 == variableId) {
            setManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the adapter; setting the same adapter again still schedules a rebind.
     */
    public void setAdapter(@Nullable com.talnomex.driver.adapter.ComplaintAdviseHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // Bit 0x2 marks the manager, kept apart from the adapter's bit, though either one
            // reruns the same call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnomex.driver.adapter.ComplaintAdviseHistoryAdapter adapter = mAdapter;
        androidx.recyclerview.widget.LinearLayoutManager manager = mManager;

        // 0x7 is all three bits, so any change or the first pass reruns the call with both current
        // values. For example, setManager alone gives 0x2, and the adapter already held is passed
        // again with it.
        if ((dirtyFlags & 0x7L) != 0) {
            // Either argument may still be null here if its setter has not been called.
            com.talnomex.driver.bindAdapter.CustomBindAdapter.setAdapter(this.recyclerView, adapter, manager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): manager
        flag 2 (0x4L): null
    flag mapping end*/
}
