/*
 * Shows a PassData's plate number in a list item. The constructor gathers three views, setData
 * stores the object and flags it, and executeBindings copies getPlateNo into the one bound text
 * view. Dirty bits in mDirtyFlags, read and cleared under a lock on this instance, tell
 * executeBindings whether to rewrite that view. clBg and tvCarState are held here but never
 * written.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

public class ItemVehicleCertificationBindingImpl extends ItemVehicleCertificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvCarState is found by id, at slot 2; slot 0 is the root clBg and slot 1 is the
        // plate text view.
        sViewsWithIds.put(R.id.tvCarState, 2);
    }
    /**
     * Slot 1 has no public field in the superclass, so it is kept here to clear its tag and write
     * the plate number.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvPlateNo;

    public ItemVehicleCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2, cover every view the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVehicleCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clBg.setTag(null);
        this.tvPlateNo = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvPlateNo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first bind writes the
        // plate text even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Accepts only id 4, the id setData reports to notifyPropertyChanged; any other id returns
        // false.
        if (4 == variableId) {
            setData((com.talnomex.driver.bean.PassData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talnomex.driver.bean.PassData Data) {
        // Null is accepted, and the next bind then sets the plate text to null, because
        // dataPlateNo keeps its default.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setData during the bind leaves a bit set
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPlateNo = null;
        com.talnomex.driver.bean.PassData data = mData;

        // Either bit, 0x1 from setData or 0x2 from invalidateAll, leads to reading the plate
        // number and writing it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.plateNo
                    dataPlateNo = data.getPlateNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNo, dataPlateNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag mapping end*/
}
