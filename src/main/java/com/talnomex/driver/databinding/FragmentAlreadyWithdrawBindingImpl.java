/*
 * Concrete binding that pushes an adapter and a layout manager into the RecyclerView. setManager
 * raises flag 0x1, setAdapter raises 0x2 and invalidateAll raises 0x4. executeBindings tests all
 * three with mask 0x7 and, when any is set, calls CustomBindAdapter.setAdapter with the
 * RecyclerView and whatever pair is currently stored, including nulls. Views are located once in
 * the constructor through mapBindings and the id map.
 */
package com.talnomex.driver.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

public class FragmentAlreadyWithdrawBindingImpl extends FragmentAlreadyWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * refreshLayout and tvNoDataTip have map entries here. Slot 1 has none because mapBindings
     * fills it from the RecyclerView's binding tag, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tvNoDataTip, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlreadyWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 slots: the root, the RecyclerView, the refresh layout and the tip text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAlreadyWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tag from the RecyclerView after capture, leaving only the root
        // tagged by setRootTag.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass runs with flag 0x4, so CustomBindAdapter.setAdapter is called once before
        // either variable is set, with both arguments null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 6 and 1 match those passed to notifyPropertyChanged in the setters. Unknown ids
        // return false.
        boolean variableSet = true;
        // 6: id of the "manager" variable, 1: id of the "adapter" variable
        if (6 == variableId) {
            setManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.talnomex.driver.adapter.AlreadyWithdrawAdapter) variable);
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
            // OR keeps any adapter or invalidate bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Setting the adapter and then the manager before the scheduled pass runs leaves flags 0x3 and
     * yields one call with both values, since the pass reads both fields.
     */
    @Override
    public void setAdapter(@Nullable com.talnomex.driver.adapter.AlreadyWithdrawAdapter Adapter) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock. A setter that runs afterwards sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.LinearLayoutManager manager = mManager;
        com.talnomex.driver.adapter.AlreadyWithdrawAdapter adapter = mAdapter;

        // Example: after only setAdapter the flags are 0x2, so 0x2 & 0x7 is nonzero. The call is
        // made with the new adapter and the manager field as it stands, possibly null.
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
