/*
 * Fills one list row from a TakeOrderBean, copying its goods name, plate number, load and unload
 * addresses and amount into five text views. The constructor gets the row's views by index from
 * mapBindings and hands most of them to the superclass. setData stores the bean and requests a
 * rebind, and executeBindings later reads the bean and writes the texts. All of these methods
 * share one long, mDirtyFlags, under the object's lock: bit 0x1 marks a new data value and bit 0x2
 * marks a full invalidation.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnomex.driver.R;

/**
 * Concrete binding for the row; the public view fields and mData it writes live in the superclass
 * it extends.
 */
public class ItemErrorOrderBindingImpl extends ItemErrorOrderBinding  {

    /**
     * Null because the layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to a fixed slot in the bindings array. Slots 0 to 5 hold the
        // root and the views whose tags the constructor clears, so id-only views start at slot 6.
        // The highest slot, 12, is why mapBindings is asked for 13 entries.
        sViewsWithIds.put(R.id.tvShowDetails, 6);
        sViewsWithIds.put(R.id.viewCircle1, 7);
        sViewsWithIds.put(R.id.viewCircle2, 8);
        sViewsWithIds.put(R.id.tvDistance, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.tvDetails, 11);
        sViewsWithIds.put(R.id.tvSymbol, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * mapBindings walks the inflated tree and fills a 13-entry array, indices 0 to 12, which the
     * private constructor then unpacks.
     */
    public ItemErrorOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemErrorOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass constructor's parameter order,
        // not slot order. A swapped index wires a field to the wrong view or throws
        // ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the views that get bound text; setRootTag then links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvMoney.setTag(null);
        this.tvShippingAddress.setTag(null);
        this.tvUnloadingAddress.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if setData is never called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. Because executeBindings tests the mask 0x3, this bit
     * alone reruns every setText.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Turns false once executeBindings has zeroed the flags. The field's all-ones start value
     * never reaches here, because the constructor's invalidateAll overwrites it first.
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
     * Only variable id 4 is accepted; any other id returns false and leaves state untouched. An
     * object of another type under id 4 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of data
        if (4 == variableId) {
            setData((com.talnomex.driver.bean.TakeOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talnomex.driver.bean.TakeOrderBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives mid-bind sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGoodsName = null;
        java.lang.Object dataAmount = null;
        com.talnomex.driver.bean.TakeOrderBean data = mData;
        java.lang.String dataUnloadAddr = null;
        java.lang.String dataLoadAddr = null;
        java.lang.String dataAmountMoneyResourcesGetStringStringEmpty = null;
        java.lang.String dataPlateNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every read stays null, and the views later receive null.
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


                // read data.amount + tvMoney.resources.getString(@string/string_empty)
                dataAmountMoneyResourcesGetStringStringEmpty = dataAmount + tvMoney.getResources().getString(R.string.string_empty);
        }
        // Same mask as the computing block, so the views are written exactly when their values
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView2 has no public field, and this binding only ever gives it the plate
            // number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataAmountMoneyResourcesGetStringStringEmpty);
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
