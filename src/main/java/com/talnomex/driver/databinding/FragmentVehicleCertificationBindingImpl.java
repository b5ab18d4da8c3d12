/*
 * Concrete binding for the vehicle certification layout. The constructor maps the views into a
 * ten-slot array, passes them to the base class and calls invalidateAll so a first pass is queued.
 * setManager and setAdapter each set one bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the instance lock and passes the recycler view, adapter
 * and manager together to CustomBindAdapter.setAdapter. setVariable routes ids 6 and 1 to the two
 * setters.
 */
package com.talnomex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

public class FragmentVehicleCertificationBindingImpl extends FragmentVehicleCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 9 of the bindings array. Slot 0 (the root) and slot 1 (the
        // recycler view) are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvAddCarTip, 4);
        sViewsWithIds.put(R.id.clGoAddCar, 5);
        sViewsWithIds.put(R.id.tvCarDataTitle, 6);
        sViewsWithIds.put(R.id.imgAddCarLogo, 7);
        sViewsWithIds.put(R.id.tvCarState, 8);
        sViewsWithIds.put(R.id.btnGoCertification, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a changed manager, 0x2 a changed adapter and 0x4 a full invalidation. Starting
     * with every bit set means a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentVehicleCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the root and recycler view once they are held in fields.
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. 0x4 alone still passes
                // the 0x7 mask in executeBindings, so both values are applied again.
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
        if (6 == variableId) {
            setManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.talnomex.driver.adapter.VehicleCertificationAdapter) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.talnomex.driver.adapter.VehicleCertificationAdapter Adapter) {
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
        com.talnomex.driver.adapter.VehicleCertificationAdapter adapter = mAdapter;

        // Example: after invalidateAll and then setAdapter the flags are 0x4 | 0x2 = 0x6, and 0x6
        // & 0x7 is nonzero. Both adapter and manager are passed even though only one changed, and
        // a null value goes through as is.
        if ((dirtyFlags & 0x7L) != 0) {
            com.talnomex.driver.bindAdapter.CustomBindAdapter.setAdapter(this.recyclerView, adapter, manager);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind here.
        return false;
    }
}
