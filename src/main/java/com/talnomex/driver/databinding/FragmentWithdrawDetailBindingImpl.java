/*
 * Concrete binding for the withdrawal-detail layout. It resolves the layout's views into a 25-slot
 * array, hands them to the abstract parent, and copies five strings from the WithdrawDetail record
 * into six text views. setData and invalidateAll only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and writes the
 * text. Bit 0x1 marks a new record and bit 0x2 a full refresh, and either one rewrites every bound
 * text view.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

public class FragmentWithdrawDetailBindingImpl extends FragmentWithdrawDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 7 to 24 are views found by id,
     * while slots 0 to 6 hold the root and the six views that expressions write to, which
     * mapBindings finds by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.imgBack, 8);
        sViewsWithIds.put(R.id.viewBg, 9);
        sViewsWithIds.put(R.id.imgWithdrawDetailLogo, 10);
        sViewsWithIds.put(R.id.viewBg1, 11);
        sViewsWithIds.put(R.id.tvWithdrawalStateTitle, 12);
        sViewsWithIds.put(R.id.img1, 13);
        sViewsWithIds.put(R.id.tvStart, 14);
        sViewsWithIds.put(R.id.viewVertical1, 15);
        sViewsWithIds.put(R.id.img2, 16);
        sViewsWithIds.put(R.id.tvBankProcessing, 17);
        sViewsWithIds.put(R.id.viewVertical2, 18);
        sViewsWithIds.put(R.id.img3, 19);
        sViewsWithIds.put(R.id.tvOver, 20);
        sViewsWithIds.put(R.id.viewBg3, 21);
        sViewsWithIds.put(R.id.tvToApplyMoney, 22);
        sViewsWithIds.put(R.id.viewLine, 23);
        sViewsWithIds.put(R.id.tvToAccountMoney, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Start-time text view with no id, so the parent has no field for it; it is kept here from
     * slot 3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public FragmentWithdrawDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 25 slots, one for each index
        // from 0 to 24 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable fields watched. The casts follow the parent's parameter
        // order, so slot 13 becomes img1 and slot 6 becomes tvAccountMoney.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate the bound views are cleared once the views are in the array, so
        // the views no longer carry binding markers.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAccountMoney.setTag(null);
        this.tvAllMoney.setTag(null);
        this.tvApplyMoney.setTag(null);
        this.tvBankCardNum.setTag(null);
        this.tvOverTime.setTag(null);
        // Stores this binding on the root so a later bind call on the same view returns it.
        setRootTag(root);
        // Schedules the first pass so the text views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because executeBindings tests the
                // mask 0x3, which covers both this bit and the 0x1 data bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setData reports through notifyPropertyChanged. Any other id leaves
        // the state untouched and returns false, so the caller knows the variable does not belong
        // to this layout.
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
            // Setting the bit under the lock keeps it from being lost when executeBindings takes
            // and clears the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // requestRebind schedules executeBindings for later, so several setData calls in a row
        // lead to one pass that uses the last record.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a change that arrives during the pass sets
        // a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataActualAmount = null;
        java.lang.String dataStartTime = null;
        java.lang.String dataFinishTime = null;
        com.talnomex.driver.bean.WithdrawDetail data = mData;
        java.lang.String dataWithdrawAmount = null;
        java.lang.String dataBankCard = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every string stays null, so each bound text view is set to
                // null text.
                if (data != null) {
                    // read data.actualAmount
                    dataActualAmount = data.getActualAmount();
                    // read data.withdrawAmount
                    dataWithdrawAmount = data.getWithdrawAmount();
                    // read data.startTime
                    dataStartTime = data.getStartTime();
                    // read data.finishTime
                    dataFinishTime = data.getFinishTime();
                    // read data.bankCard
                    dataBankCard = data.getBankCard();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountMoney, dataActualAmount);
            // The withdrawal amount appears in two views, tvAllMoney and tvApplyMoney.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllMoney, dataWithdrawAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyMoney, dataWithdrawAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankCardNum, dataBankCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverTime, dataFinishTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
