/*
 * Binds a PalletDetails object to a fixed set of views. The constructor collects 15 views into an
 * array, hands them to the superclass and schedules a first bind. setData stores the object and
 * marks it dirty, and executeBindings later reads the object's getters and writes five text views.
 * The dirty bits in mDirtyFlags are the state shared between the setters and executeBindings, and
 * each access synchronizes on this instance. The money, time and address texts are built by
 * joining getter values with two string resources.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

public class ItemSupplyGoodsBindingImpl extends ItemSupplyGoodsBinding  {

    /**
     * No included layouts, so mapBindings only resolves views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; only slots 6 to 14 are found by id,
        // while slots 0 to 5 are not listed and hold the root layout and the five text views that
        // executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderDetails, 6);
        sViewsWithIds.put(R.id.viewCircle1, 7);
        sViewsWithIds.put(R.id.viewCircle2, 8);
        sViewsWithIds.put(R.id.tvDistance, 9);
        sViewsWithIds.put(R.id.img1, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.tvDetails, 12);
        sViewsWithIds.put(R.id.tvSymbol, 13);
        sViewsWithIds.put(R.id.btnSure, 14);
    }

    public ItemSupplyGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 15 slots, one more than the highest index, 14, used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSupplyGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, and since most
        // arguments share the AppCompatTextView type, a mix-up would compile but bind the wrong
        // view; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared on exactly the views in slots 0 to 5, the ones that are not keyed by id
        // in sViewsWithIds.
        this.clGoodsBg.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvMoney.setTag(null);
        this.tvShippingAddress.setTag(null);
        this.tvTime.setTag(null);
        this.tvUnloadingAddress.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // The mDirtyFlags initializer runs once super returns, so its all-ones value is replaced
        // here by 0x2, which makes the first executeBindings write every bound view even if
        // setData is never called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so a pending 0x1 bit is dropped; that loses nothing
     * because executeBindings treats both bits the same through the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setData or invalidateAll call until the next executeBindings clears the
     * flags.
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
     * Only variable id 4 is handled, the same id setData passes to notifyPropertyChanged; any
     * other id returns false and changes nothing, and for id 4 a non-null object of another type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((com.talnomex.driver.bean.PalletDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object, sets bit 0x1 under the lock, notifies listeners of property 4 and
     * requests a rebind; the views change only when executeBindings runs, and null is accepted.
     */
    @Override
    public void setData(@Nullable com.talnomex.driver.bean.PalletDetails Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Returns false because the local field count is 0, so there are no observed fields whose
     * change could require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setData arriving while this
        // bind runs sets a fresh bit and is handled by the next bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGoodsName = null;
        com.talnomex.driver.bean.PalletDetails data = mData;
        java.lang.String dataLoadDateAndStringLine = null;
        java.lang.String dataUnloadProvinceAndStringLine = null;
        java.lang.String dataLoadProvinceAndStringLine = null;
        java.lang.String dataLoadDate = null;
        java.lang.String dataUnloadCity = null;
        java.lang.String dataExpirationDate = null;
        java.lang.String dataLoadProvince = null;
        java.lang.String tvUnloadingAddressAndDataUnloadCity = null;
        java.lang.String tvShippingAddressAndDataLoadCity = null;
        java.lang.String dataUnloadProvince = null;
        java.lang.String dataLoadCity = null;
        java.lang.String tvMoneyAndDataTotalPrive = null;
        java.lang.String tvTimeAndDataExpirationDate = null;
        java.lang.Number dataTotalPrice = null;

        // The mask 0x3 covers the data bit and the invalidation bit; after construction the flags
        // are 0x2, 0x2 & 0x3 = 2, so the views are written from whatever mData holds, even null.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every getter value stays at its null default, and the
                // concatenations below still run.
                if (data != null) {
                    // read data.goodsName
                    dataGoodsName = data.getGoodsName();
                    // read data.loadDate
                    dataLoadDate = data.getLoadDate();
                    // read data.unloadCity
                    dataUnloadCity = data.getUnloadCity();
                    // read data.expirationDate
                    dataExpirationDate = data.getExpirationDate();
                    // read data.loadProvince
                    dataLoadProvince = data.getLoadProvince();
                    // read data.unloadProvince
                    dataUnloadProvince = data.getUnloadProvince();
                    // read data.loadCity
                    dataLoadCity = data.getLoadCity();
                    // read data.totalPrice
                    dataTotalPrice = data.getTotalPrice();
                }

                // read data.totalPrice + @string/string_empty
                tvMoneyAndDataTotalPrive = dataTotalPrice + tvMoney.getResources().getString(R.string.string_empty);
                // read data.loadDate + @string/string_line
                dataLoadDateAndStringLine = dataLoadDate + tvTime.getResources().getString(R.string.string_line);
                // read data.unloadProvince + @string/string_line
                dataUnloadProvinceAndStringLine = dataUnloadProvince + tvUnloadingAddress.getResources().getString(R.string.string_line);
                // read data.loadProvince + @string/string_line
                dataLoadProvinceAndStringLine = dataLoadProvince + tvShippingAddress.getResources().getString(R.string.string_line);

                // read data.loadDate + @string/string_line + data.expirationDate
                tvTimeAndDataExpirationDate = dataLoadDateAndStringLine + dataExpirationDate;
                // read data.unloadProvince + @string/string_line + data.unloadCity
                tvUnloadingAddressAndDataUnloadCity = dataUnloadProvinceAndStringLine + dataUnloadCity;
                // read data.loadProvince + @string/string_line + data.loadCity
                tvShippingAddressAndDataLoadCity = dataLoadProvinceAndStringLine + dataLoadCity;
        }
        // Java concatenation turns a null operand into the text null; for example, loadProvince X
        // with a null loadCity gives X, then the string_line resource text, then null, while the
        // goods name is passed as null directly; each resource is read through its own target
        // view's Resources.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyAndDataTotalPrive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingAddress, tvShippingAddressAndDataLoadCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndDataExpirationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnloadingAddress, tvUnloadingAddressAndDataUnloadCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag mapping end*/
}
