/*
 * Concrete binding for the withdrawal-error layout. It resolves the views into a 20-slot array,
 * passes them to the abstract parent, and fills three text views from WithdrawDetail: the fail
 * reason goes into tvErrorMsg and the withdrawal amount into both tvActualAmount and tvAllMoney.
 * setData and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears the bits under the object lock and rewrites all three views whenever bit 0x1
 * (new record) or 0x2 (full refresh) is set.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

public class FragmentWithdrawErrorBindingImpl extends FragmentWithdrawErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 19; slots 0 to 3 hold the root and the three expression-bound
     * views, which mapBindings finds by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.viewBg1, 6);
        sViewsWithIds.put(R.id.imgErrorLogo, 7);
        sViewsWithIds.put(R.id.tvErrorTip, 8);
        sViewsWithIds.put(R.id.viewLine, 9);
        sViewsWithIds.put(R.id.tvErrorTitle, 10);
        sViewsWithIds.put(R.id.viewBg2, 11);
        sViewsWithIds.put(R.id.viewLine1, 12);
        sViewsWithIds.put(R.id.btn1, 13);
        sViewsWithIds.put(R.id.btn2, 14);
        sViewsWithIds.put(R.id.btn3, 15);
        sViewsWithIds.put(R.id.btnAllMoney, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.viewBottom, 18);
        sViewsWithIds.put(R.id.btnSubmit, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWithdrawErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, one for each index from 0 to 19 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked. The casts follow the parent's parameter order, so slot
        // 19 becomes btnSubmit and slot 3 becomes tvActualAmount.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are resolved into the array.
        this.mboundView0.setTag(null);
        this.tvActualAmount.setTag(null);
        this.tvAllMoney.setTag(null);
        this.tvErrorMsg.setTag(null);
        // Registers the binding on the root for later bind calls, then schedules the first pass so
        // the views are filled even before setData is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because executeBindings tests the mask 0x3.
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
        // Only id 4, the id that setData announces, is accepted; any other id returns false
        // without changing state.
        if (4 == variableId) {
            setData((com.talnomex.driver.bean.WithdrawDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.talnomex.driver.bean.WithdrawDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost while executeBindings clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The update runs later, so repeated setData calls before it collapse into one pass with
        // the last record.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset in one locked step; a change arriving mid-pass sets a fresh bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFailReason = null;
        com.talnomex.driver.bean.WithdrawDetail data = mData;
        java.lang.String dataWithdrawAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null record all three views receive null text.
                if (data != null) {
                    // read data.failReason
                    dataFailReason = data.getFailReason();
                    // read data.withdrawAmount
                    dataWithdrawAmount = data.getWithdrawAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualAmount, dataWithdrawAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllMoney, dataWithdrawAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMsg, dataFailReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
