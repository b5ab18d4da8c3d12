/*
 * Concrete binding for the order-taking layout. A static id table and binding tags on five text
 * views let the base class's single view walk fill a 39-slot array, which the constructor casts
 * into the parent's typed fields. setData records the bean, sets dirty bit 0 and schedules a
 * rebind. executeBindings later takes and clears the flags under a lock. When bit 0 or the
 * invalidate bit 1 is set, it reads five values from the bean and writes them into five text
 * views.
 */
package com.talnomex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

public class FragmentTakeOrdersBindingImpl extends FragmentTakeOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 6 to 38. Slot 0 is the root, and slots 1 to 5 hold the text views filled
        // from the bean, which are found by their binding tags instead of by id. Each number must
        // match the index cast in the private constructor, and the 39 passed to mapBindings is the
        // highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvOverOrder, 7);
        sViewsWithIds.put(R.id.nsvOrder, 8);
        sViewsWithIds.put(R.id.clTop, 9);
        sViewsWithIds.put(R.id.imgStep1, 10);
        sViewsWithIds.put(R.id.imgStep2, 11);
        sViewsWithIds.put(R.id.imgStep3, 12);
        sViewsWithIds.put(R.id.imgStep4, 13);
        sViewsWithIds.put(R.id.viewLine1, 14);
        sViewsWithIds.put(R.id.viewRound1, 15);
        sViewsWithIds.put(R.id.viewRound2, 16);
        sViewsWithIds.put(R.id.viewRound3, 17);
        sViewsWithIds.put(R.id.viewRound4, 18);
        sViewsWithIds.put(R.id.tvLoadingGoods, 19);
        sViewsWithIds.put(R.id.tvSignContract, 20);
        sViewsWithIds.put(R.id.tvUnLoadingGoods, 21);
        sViewsWithIds.put(R.id.tvConfirmBill, 22);
        sViewsWithIds.put(R.id.view1, 23);
        sViewsWithIds.put(R.id.view2, 24);
        sViewsWithIds.put(R.id.view3, 25);
        sViewsWithIds.put(R.id.view4, 26);
        sViewsWithIds.put(R.id.tvCheckDetails, 27);
        sViewsWithIds.put(R.id.viewLine2, 28);
        sViewsWithIds.put(R.id.viewCircle1, 29);
        sViewsWithIds.put(R.id.viewCircle2, 30);
        sViewsWithIds.put(R.id.tvDistance, 31);
        sViewsWithIds.put(R.id.img1, 32);
        sViewsWithIds.put(R.id.tvTime, 33);
        sViewsWithIds.put(R.id.img2, 34);
        sViewsWithIds.put(R.id.tvDetails, 35);
        sViewsWithIds.put(R.id.tvSymbol, 36);
        sViewsWithIds.put(R.id.btnSubmit, 37);
        sViewsWithIds.put(R.id.tvError, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTakeOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk over root fills every slot; sIncludes is null because no other layouts are
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentTakeOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // btnSubmit comes first with slot 37, while tvGoodsName takes slot 1 and tvLicensePlate
        // slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These five text views carried binding tags that were only needed to find them during the
        // walk, so the tags are cleared like the root's. setRootTag then stores this binding on
        // root.
        this.tvGoodsName.setTag(null);
        this.tvLicensePlate.setTag(null);
        this.tvMoney.setTag(null);
        this.tvShippingAddress.setTag(null);
        this.tvUnloadingAddress.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass writes the texts even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means invalidate-all and setData uses bit 0; executeBindings acts on
                // either through the mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the same id that setData reports through notifyPropertyChanged. Any other id
        // returns false. A value of the wrong type makes the cast throw ClassCastException.
        if (4 == variableId) {
            setData((com.talnomex.driver.bean.TakeOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talnomex.driver.bean.TakeOrderBean data) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // bean. notifyPropertyChanged then informs listeners registered for property 4.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // requestRebind does nothing when a rebind is already pending, so several setData calls
        // before the next frame produce one pass that uses the last bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the bean never reach the
        // views; only another setData call refreshes them.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setData arriving during this
            // pass sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object dataGetAmount = null;
        java.lang.String dataGetAmountStringEmpty = null;
        java.lang.String dataGetUnloadAddr = null;
        java.lang.String dataGetGoodsName = null;
        java.lang.String dataGetLoadAddr = null;
        // Reads mData once into a local, so the whole pass uses one bean even if setData replaces
        // it meanwhile.
        com.talnomex.driver.bean.TakeOrderBean data = mData;
        java.lang.String dataGetPlateNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the four string values stay null, so the goods, plate and
                // address texts are cleared.
                if (data != null) {
                    // read data.getAmount()
                    dataGetAmount = data.getAmount();
                    // read data.getUnloadAddr()
                    dataGetUnloadAddr = data.getUnloadAddr();
                    // read data.getGoodsName()
                    dataGetGoodsName = data.getGoodsName();
                    // read data.getLoadAddr()
                    dataGetLoadAddr = data.getLoadAddr();
                    // read data.getPlateNo()
                    dataGetPlateNo = data.getPlateNo();
                }


                // read (data.getAmount()) + (@string/string_empty)
                dataGetAmountStringEmpty = (dataGetAmount) + (tvMoney.getResources().getString(R.string.string_empty));
        }
        // Same mask as above: setData (bit 0) or invalidateAll (bit 1) triggers the writes.
        // TextViewBindingAdapter.setText skips a view whose text is already equal.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataGetGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, dataGetPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataGetAmountStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingAddress, dataGetLoadAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnloadingAddress, dataGetUnloadAddr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
