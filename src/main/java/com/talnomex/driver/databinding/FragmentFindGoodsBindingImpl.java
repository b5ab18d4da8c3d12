/*
 * Builds the find-goods binding from its root view and keeps the list setup in step with the
 * RecyclerView. mapBindings fills a fifteen-slot array once; the constructor hands the fourteen
 * views to the parent and ends with invalidateAll. Each setter stores its value, sets its dirty
 * bit, notifies listeners and requests a rebind. executeBindings takes and clears all bits
 * together and passes the adapter and manager to CustomBindAdapter.setAdapter when any bit is set.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnomex.driver.R;

/**
 * Binds fragment_find_goods: the list's layout manager and adapter are the only variables.
 */
public class FragmentFindGoodsBindingImpl extends FragmentFindGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids are mapped to slots 2 to 14. Slot 0 is the root and slot 1 is the
        // RecyclerView, which the layout tags because it carries a binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvHotCommodity, 3);
        sViewsWithIds.put(R.id.tvNearCommodity, 4);
        sViewsWithIds.put(R.id.tvCommunicationRecord, 5);
        sViewsWithIds.put(R.id.tvTips, 6);
        sViewsWithIds.put(R.id.tvUnauthorized, 7);
        sViewsWithIds.put(R.id.imgTipCancel, 8);
        sViewsWithIds.put(R.id.groupList, 9);
        sViewsWithIds.put(R.id.clAddressSelect, 10);
        sViewsWithIds.put(R.id.tvShippingAddress, 11);
        sViewsWithIds.put(R.id.tvUnloadingAddress, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.tvNoDataTip, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFindGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFindGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's alphabetical order, so slot numbers jump around:
        // clAddressSelect is slot 10, the RecyclerView slot 1 and tvNoDataTip slot 14.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the two tagged views before setRootTag stores this binding on
        // the root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single first-pass bit 0x4, so the
                // first pass calls setAdapter even if no setter is ever used.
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
        // Ids 6 and 1 match the setters' notifyPropertyChanged calls. A value of any other type
        // fails the cast with ClassCastException.
        if (6 == variableId) {
            setManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.talnomex.driver.adapter.FindGoodsAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so
            // no change is lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.talnomex.driver.adapter.FindGoodsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Example: calling setManager and then setAdapter before the pass leaves 0x3, or 0x7 on
        // the first pass. One executeBindings then applies both values.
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
            // Copying and then zeroing under the lock lets setters run during this pass; any bits
            // they set trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.LinearLayoutManager manager = mManager;
        com.talnomex.driver.adapter.FindGoodsAdapter adapter = mAdapter;
        // 0x7 covers manager, adapter and the first pass; both go to the RecyclerView together.
        if ((dirtyFlags & 0x7L) != 0) {

            // The manager and adapter are read outside the lock, so the latest stored values are
            // applied, and either may be null.
            com.talnomex.driver.bindAdapter.CustomBindAdapter.setAdapter(this.recyclerView, adapter, manager);
        }
    }
    /* flag mapping
        flag 0 (0x1L): manager
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
