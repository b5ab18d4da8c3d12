/*
 * Fills an item_car row from a Car: the plate number goes to tvCarNumber, and having selects one
 * of two fixed status strings for tvCarStatus. All three views, root included, are found by
 * binding tags, so sViewsWithIds is null and mapBindings fills three slots. setData or
 * setVariable(4, ...) stores the Car, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and
 * rewrites both texts when either bit is set.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows one Car: the plate number, and whether the car already has an order under way (having ==
 * 1).
 */
public class ItemCarBindingImpl extends ItemCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the number view and 2 the status view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags through which mapBindings located these views.
        this.llItemCar.setTag(null);
        this.tvCarNumber.setTag(null);
        this.tvCarStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, and it passes the same 0x3 mask as a data
                // change.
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
        // Any id other than 4 returns false, and a value that is not a Car throws
        // ClassCastException.
        if (4 == variableId) {
            setData((com.talnomex.driver.bean.Car) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.talnomex.driver.bean.Car Data) {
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
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setData during the
            // rebind keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPlateNo = null;
        com.talnomex.driver.bean.Car data = mData;
        java.lang.Integer dataHaving = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataHaving = 0;
        java.lang.String dataHavingInt1TvCarStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.plateNo
                    dataPlateNo = data.getPlateNo();
                    // read data.having
                    dataHaving = data.getHaving();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.having)
                androidxDatabindingViewDataBindingSafeUnboxDataHaving = androidx.databinding.ViewDataBinding.safeUnbox(dataHaving);
                // read data.having == 1 ? "有进行中的订单" : "空闲"
                dataHavingInt1TvCarStatus = ((androidxDatabindingViewDataBindingSafeUnboxDataHaving) == (1)) ? ("有进行中的订单") : ("空闲");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNumber, dataPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarStatus, dataHavingInt1TvCarStatus);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
