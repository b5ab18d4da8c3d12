/*
 * Copies the balance of a WithdrawList into tvAllMoney. Calling setData, or setVariable with id 4,
 * stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, then writes the text when either bit
 * is set. No other view depends on data; the rest are only mapped.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnomex.driver.R;
import com.talnomex.driver.bean.WithdrawList;

public class FragmentCollectMoneyBindingImpl extends FragmentCollectMoneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 have no id entry. The constructor takes the root from bindings[0] and
        // tvAllMoney from bindings[1].
        sViewsWithIds.put(R.id.imgMyBg, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvWithdrawalAmount, 4);
        sViewsWithIds.put(R.id.tvBankCardInfo, 5);
        sViewsWithIds.put(R.id.commonTabLayout, 6);
        sViewsWithIds.put(R.id.frameCollectMoney, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCollectMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCollectMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so changes inside WithdrawList are not observed. Only a new setData
        // call triggers a refresh.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.CommonTabLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvAllMoney gets its tag cleared like the root, since it is the view written by
        // executeBindings.
        this.tvAllMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate bit, separate from the 0x1L set by setData.
                // executeBindings tests the mask 0x3L, so either bit refreshes the text.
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
        // For example, setVariable(4, list) calls setData and returns true, while setVariable(7,
        // x) changes nothing and returns false. Passing an object with id 4 that is not a
        // WithdrawList fails the cast with a ClassCastException.
        if (4 == variableId) {
            setData((com.talnomex.driver.bean.WithdrawList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WithdrawList Data) {
        // The field is stored before the dirty bit is set, so the pass triggered below reads the
        // new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 4, that setVariable accepts, so listeners see the data property
        // change.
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
            // Reads and clears the flags in one synchronized block. If setData runs while binding
            // is in progress, it sets a bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBalance = null;
        // Reads mData once into a local, so both checks below use the same reference.
        com.talnomex.driver.bean.WithdrawList data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // When data is null, dataBalance stays null and setText receives null.
                if (data != null) {
                    // read data.balance
                    dataBalance = data.getBalance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setData(list) with a balance of "120.50", dirtyFlags is 0x1, and
            // 0x1 & 0x3 is nonzero, so tvAllMoney is set to "120.50".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllMoney, dataBalance);
        }
    }
}
