/*
 * Concrete binding for item_over_order. The constructor collects the view tree into an eleven-slot
 * array, hands the five id'd views to the base class, keeps the five unnamed text views in
 * mboundView1 to 5, and ends with invalidateAll. setData and setVariable store the bean and set
 * bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and each then asks for a rebind.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, copies
 * five bean properties into those text views.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnomex.driver.R;

/**
 * Shows one finished TakeOrderBean: goods name, plate number, the two addresses and the amount.
 */
public class ItemOverOrderBindingImpl extends ItemOverOrderBinding {

    /**
     * No included layouts, so mapBindings finds every view within this one layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 10 of the bindings array. Slots 0 to 5 come from binding tags on
     * the unnamed views, and each slot number must match the cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDistance, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvDetails, 8);
        sViewsWithIds.put(R.id.tvServiceEvaluation, 9);
        sViewsWithIds.put(R.id.btnSure, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 11 is the array size, covering slots 0 to 10.
     */
    public ItemOverOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Cast order follows the base constructor: btnSure from slot 10, tvDetails 8, tvDistance 6,
     * tvServiceEvaluation 9, tvTime 7.
     */
    private ItemOverOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, so the view no longer
        // carries it after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass has all its
        // targets.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so the all-ones start value becomes 0x2. That bit alone passes the
     * 0x3 test, so the next pass rewrites all five texts even if setData was never called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still due; there are no child bindings to ask.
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
     * Only variable id 4, the id setData notifies, is taken; any other id returns false. A
     * non-null value that is not a TakeOrderBean throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((com.talnomex.driver.bean.TakeOrderBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag, so the pass that sees 0x1 reads the new bean. Several
     * calls before that pass coalesce into one, since the bits are OR-ed.
     */
    @Override
    public void setData(@Nullable com.talnomex.driver.bean.TakeOrderBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and clearing the flags in one synchronized block means a setData arriving during the
     * pass sets a fresh bit for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGoodsName = null;
        java.lang.String dataPlateNo = null;
        com.talnomex.driver.bean.TakeOrderBean data = mData;
        java.lang.String dataLoadAddr = null;
        java.lang.String dataUnloadAddr = null;
        java.lang.String stringValueOfDataAmount = null;

        // Example: after the constructor the flags are 0x2, and after setData they are 0x3. Either
        // value passes, while 0 after a finished pass skips all work.
        if ((dirtyFlags & 0x3L) != 0) {

                // Null data leaves all five null.
                if (data != null) {
                    // read data.goodsName
                    dataGoodsName = data.getGoodsName();
                    // read data.plateNo
                    dataPlateNo = data.getPlateNo();
                    // read data.loadAddr
                    dataLoadAddr = data.getLoadAddr();
                    // read data.unloadAddr
                    dataUnloadAddr = data.getUnloadAddr();
                    // read String.valueOf(data.amount)
                    stringValueOfDataAmount = java.lang.String.valueOf(data.getAmount());
                }
        }
        // With null data all five values stay null and setText empties the views, so a reused row
        // keeps no text from its previous bean.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 to 5 take goods name, plate number, loading address, unloading address
            // and amount, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataLoadAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataUnloadAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfDataAmount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
