/*
 * Binds a WaitOrderItem to a list item with fifteen views. The constructor maps the views, passes
 * fourteen of them to the superclass, keeps the root locally and schedules a first bind. setData
 * stores the item and flags it dirty, and executeBindings writes goods name, amount, plate number
 * and both addresses into five text views. The dirty bits in mDirtyFlags are read and cleared
 * while synchronized on this instance.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

public class ItemWaitOrderBindingImpl extends ItemWaitOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 14 are found by id; tvTime sits in slot 10 and is never written by
        // executeBindings, while slots 0 to 5 are the root and the five bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderDetails, 6);
        sViewsWithIds.put(R.id.viewCircle1, 7);
        sViewsWithIds.put(R.id.viewCircle2, 8);
        sViewsWithIds.put(R.id.tvDistance, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.tvDetails, 11);
        sViewsWithIds.put(R.id.tvSymbol, 12);
        sViewsWithIds.put(R.id.tvRefusedOrder, 13);
        sViewsWithIds.put(R.id.btnSure, 14);
    }
    /**
     * Slot 0, the root layout, has no field in ItemWaitOrderBinding, so it is held here to clear
     * its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemWaitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemWaitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots line up with the superclass parameters: slot 1 goes to tvGoodsName, slot 2 to
        // tvPlateNo, slot 3 to tvShippingAddress, slot 4 to tvUnloadingAddress and slot 5 to
        // tvMoney.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the six views in slots 0 to 5, the ones not keyed by id.
        this.rootLayout.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPlateNo.setTag(null);
        this.tvShippingAddress.setTag(null);
        this.tvUnloadingAddress.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first executeBindings fills all
        // five texts even if setData never runs.
        invalidateAll();
    }

    /**
     * Assigning 0x2 drops any pending 0x1, which is harmless because both bits lead to the same
     * full rewrite.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, between a setData or invalidateAll and the next bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 4 reaches setData, and the cast fails for a non-null object that is not a
     * WaitOrderItem.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((com.talnomex.driver.bean.WaitOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Store, flag 0x1, notify property 4, then request a rebind; the views are updated later in
     * executeBindings.
     */
    @Override
    public void setData(@Nullable com.talnomex.driver.bean.WaitOrderItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * With no local fields there is nothing to observe, so no change here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under one lock keeps a concurrent setData for the
        // following bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGoodsName = null;
        java.lang.String dataAmount = null;
        java.lang.String dataPlateNo = null;
        com.talnomex.driver.bean.WaitOrderItem data = mData;
        java.lang.String dataUnloadAddr = null;
        java.lang.String dataSetTvMoneyTvMoneyAndDataAmount = null;
        java.lang.String dataLoadAddr = null;

        // The mask 0x3 matches either dirty bit; for example, flags 0x1 after setData give 0x1 &
        // 0x3 = 1, so all five values are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // For null data the getters are skipped and every value stays null.
                if (data != null) {
                    // read data.goodsName
                    dataGoodsName = data.getGoodsName();
                    // read data.plateNo
                    dataPlateNo = data.getPlateNo();
                    // read data.unloadAddr
                    dataUnloadAddr = data.getUnloadAddr();
                    // read data.loadAddr
                    dataLoadAddr = data.getLoadAddr();
                    // read data.amount
                    dataAmount = data.getAmount();
                }

                // read data.amount + @string/string_empty
                dataSetTvMoneyTvMoneyAndDataAmount = dataAmount + tvMoney.getResources().getString(R.string.string_empty);
        }
        // The addresses go in unchanged, while the money text is the amount joined with the
        // string_empty resource; a null amount becomes the text null before the resource text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataSetTvMoneyTvMoneyAndDataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNo, dataPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingAddress, dataLoadAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnloadingAddress, dataUnloadAddr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag mapping end*/
}
