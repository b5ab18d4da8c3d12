/*
 * Binds the withdraw-account layout. The constructor maps four views into an array, gives them to
 * the base class and invalidates everything so a first pass is queued. The manager and adapter
 * setters each mark one dirty bit and request a rebind. executeBindings clears the bits under the
 * instance lock and, whenever any bit was set, passes the recycler view, adapter and manager
 * together to CustomBindAdapter.setAdapter.
 */
package com.talnomex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

public class FragmentWithdrawAccountBindingImpl extends FragmentWithdrawAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the refresh layout and no-data tip are listed, in slots 2 and 3. Slot 0 is the root
        // and slot 1 the recycler view, both found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tvNoDataTip, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Three bits are used: 0x1 for the manager, 0x2 for the adapter and 0x4 for a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentWithdrawAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The lookup tags on the root and recycler view are cleared once the views are held in
        // fields. setRootTag records this binding on the root view.
        this.recyclerView.setTag(null);
        setRootTag(root);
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
                // Any nonzero flag, including the 0x4 left by invalidateAll, means executeBindings
                // has not yet run for the latest change.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.talnomex.driver.adapter.WithdrawAccountAdapter) variable);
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
            // Example: two setManager calls before a pass both OR in 0x1, leaving a single pending
            // bit. The pass that follows applies only the latest manager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.talnomex.driver.adapter.WithdrawAccountAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.LinearLayoutManager manager = mManager;
        com.talnomex.driver.adapter.WithdrawAccountAdapter adapter = mAdapter;

        // The mask 0x7 covers all three bits, so a change to either value reapplies both together.
        if ((dirtyFlags & 0x7L) != 0) {
            com.talnomex.driver.bindAdapter.CustomBindAdapter.setAdapter(this.recyclerView, adapter, manager);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
