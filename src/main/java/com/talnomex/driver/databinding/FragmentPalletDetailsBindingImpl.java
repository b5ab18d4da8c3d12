/*
 * Builds the concrete pallet details binding and keeps its texts in step with the order it holds.
 * The constructor locates the layout's views into a 46-slot array through mapBindings and hands
 * them to the parent in its parameter order. Pending work is tracked in mDirtyFlags under this
 * object's monitor: setData ORs in 0x1, invalidateAll sets 0x2, and each call then requests a
 * rebind. executeBindings takes the flags and clears them, then, if either bit is set, reads the
 * order's getters once and writes eleven text views, joining resource strings with field values.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

/**
 * Implements setVariable and setData for the single data variable. Calls to invalidateAll, setData
 * and executeBindings all coordinate through mDirtyFlags.
 */
public class FragmentPalletDetailsBindingImpl extends FragmentPalletDetailsBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, for example R.id.btnCallManager to slot
     * 45. Slots 0 to 11 are not listed here: they hold the root and the eleven text views that
     * receive text, and the constructor clears their tags after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.imgBack, 13);
        sViewsWithIds.put(R.id.clInformation, 14);
        sViewsWithIds.put(R.id.tvLicensePlate, 15);
        sViewsWithIds.put(R.id.tvShippingDetailsTitle, 16);
        sViewsWithIds.put(R.id.tvShowShippingDetails, 17);
        sViewsWithIds.put(R.id.tvMoneyUnit, 18);
        sViewsWithIds.put(R.id.tvRouteInformation, 19);
        sViewsWithIds.put(R.id.tvLoadView, 20);
        sViewsWithIds.put(R.id.imgGoLoadLocation, 21);
        sViewsWithIds.put(R.id.tvUnLoadView, 22);
        sViewsWithIds.put(R.id.imgGoUnLoadLocation, 23);
        sViewsWithIds.put(R.id.tvOperationProcess, 24);
        sViewsWithIds.put(R.id.viewRound1, 25);
        sViewsWithIds.put(R.id.tvSignContractTitle, 26);
        sViewsWithIds.put(R.id.tvSignContractTime, 27);
        sViewsWithIds.put(R.id.viewVertical1, 28);
        sViewsWithIds.put(R.id.viewRound2, 29);
        sViewsWithIds.put(R.id.tvUploadLoadPhotoTitle, 30);
        sViewsWithIds.put(R.id.tvUploadLoadPhotoTime, 31);
        sViewsWithIds.put(R.id.viewVertical2, 32);
        sViewsWithIds.put(R.id.viewRound3, 33);
        sViewsWithIds.put(R.id.tvUploadUnLoadPhotoTitle, 34);
        sViewsWithIds.put(R.id.tvUploadUnLoadPhotoTime, 35);
        sViewsWithIds.put(R.id.viewVertical3, 36);
        sViewsWithIds.put(R.id.viewRound4, 37);
        sViewsWithIds.put(R.id.tvFreightSettlementTitle, 38);
        sViewsWithIds.put(R.id.tvFreightSettlementTime, 39);
        sViewsWithIds.put(R.id.viewVertical4, 40);
        sViewsWithIds.put(R.id.viewRound5, 41);
        sViewsWithIds.put(R.id.tvWithdrawalTitle, 42);
        sViewsWithIds.put(R.id.tvWithdrawalTime, 43);
        sViewsWithIds.put(R.id.viewBottom, 44);
        sViewsWithIds.put(R.id.btnCallManager, 45);
    }
    /**
     * Root ConstraintLayout from slot 0. It is kept here because the parent class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPalletDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the size of the bindings array, covering slots 0 through 45. Passing a smaller
        // count would lose the views in the top slots, such as btnCallManager at 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentPalletDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type of the matching parent parameter, in parent order. For
        // example, tvGoodsName comes from slot 1 and tvWeight from slot 5, matching the positions
        // where the constructor clears tags.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[40]
            );
        // Clears the tags on the root and on each text view that is bound, once mapBindings has
        // located them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvLoadAddress.setTag(null);
        this.tvLoadDetailedAddress.setTag(null);
        this.tvLoadGoodsTime.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOrderNote.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvUnLoadAddress.setTag(null);
        this.tvUnLoadDetailedAddress.setTag(null);
        this.tvUnitPrice.setTag(null);
        this.tvWeight.setTag(null);
        // Records this binding on the root view so that DataBindingUtil can find it again from
        // that view.
        setRootTag(root);
        // Forces a first pass so the text views are filled even before setData runs. In that pass
        // mData is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, so any earlier bits are replaced. Bit 0x2
                // alone is enough for the 0x3 test in executeBindings to recompute everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same monitor that setData and executeBindings use, so the
        // check sees their latest writes.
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
        // 4 is the id of the "data" variable
        if (4 == variableId) {
            // The cast throws ClassCastException if the value is not a PalletOrderDetails. Any
            // other variable id is ignored and reported by returning false.
            setData((com.talnomex.driver.bean.PalletOrderDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.talnomex.driver.bean.PalletOrderDetails Data) {
        // Stores the value before setting the flag, so a rebind that sees the flag also finds the
        // new order when it reads mData.
        this.mData = Data;
        synchronized(this) {
            // ORed in, so several setData calls before the rebind runs leave one pending update
            // that uses the last value.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable matches for the data variable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding observes no fields, matching the 0 passed as the field
        // count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setData that arrives
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetUnloadDistrictJavaLangStringDataGetUnloadCityJavaLangString = null;
        java.lang.String javaLangStringTvTotalPriceAndroidStringStringTotalPriceAndroidStringStringYuan = null;
        java.lang.String javaLangStringTvTotalPriceAndroidStringStringTotalPrice = null;
        java.lang.String dataGetRemarkJavaLangString = null;
        java.lang.String tvOrderNoteAndroidStringStringRemarkDataGetRemarkJavaLangString = null;
        java.lang.String dataGetRemark = null;
        java.lang.String dataGetUnitPrice = null;
        // Reads mData once into a local, so every getter in this pass uses the same order even if
        // setData replaces it meanwhile.
        com.talnomex.driver.bean.PalletOrderDetails data = mData;
        java.lang.String dataGetLoadDistrictJavaLangString = null;
        java.lang.String dataGetUnloadDistrict = null;
        java.lang.String dataGetUnloadCity = null;
        java.lang.String dataGetUnloadProvince = null;
        java.lang.String dataGetUnloadProvinceDataGetUnloadCity = null;
        java.lang.String dataGetLoadDistrict = null;
        java.lang.String dataGetLoadCity = null;
        java.lang.String dataGetLoadProvinceDataGetLoadCity = null;
        java.lang.Number dataGetWeight = null;
        java.lang.String dataGetLoadDate = null;
        boolean dataGetRemarkJavaLangStringNull = false;
        java.lang.String javaLangStringTvWeightAndroidStringStringCarDataGetWeight = null;
        java.lang.String javaLangStringTvUnitPriceAndroidStringStringUnitPrice = null;
        java.lang.String dataGetUnitTypeNameJavaLangStringTvUnitPriceAndroidStringString = null;
        java.lang.String dataGetTotalPrice = null;
        java.lang.String dataGetLoadProvince = null;
        java.lang.String dataGetUnitTypeName = null;
        java.lang.String dataGetLoadDetail = null;
        java.lang.String dataGetGoodsName = null;
        java.lang.String dataGetLoadDateJavaLangStringTvLoadGoodsTimeAndroidStringStringLoadTime = null;
        java.lang.String dataGetUnloadDetail = null;

        // 0x3 covers both 0x1 from setData and 0x2 from invalidateAll. The parts are joined with
        // no separator, so province "A", city "B" and district "C" become "ABC". A null part, or a
        // null order, adds the text "null" through Java string concatenation. weight is a Number,
        // so 12.5 is written as "12.5" between string_weight_a_car and string_Tons.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order no getter is called and every field local stays null.
                if (data != null) {
                    // read data.unloadDistrict
                    dataGetUnloadDistrict = data.getUnloadDistrict();
                    // read data.unloadCity
                    dataGetUnloadCity = data.getUnloadCity();
                    // read data.totalPrice
                    dataGetTotalPrice = data.getTotalPrice();
                    // read data.unloadDetail
                    dataGetUnloadDetail = data.getUnloadDetail();
                    // read data.unitTypeName
                    dataGetUnitTypeName = data.getUnitTypeName();
                    // read data.goodsName
                    dataGetGoodsName = data.getGoodsName();
                    // read data.loadCity
                    dataGetLoadCity = data.getLoadCity();
                    // read data.remark
                    dataGetRemark = data.getRemark();
                    // read data.unloadProvince
                    dataGetUnloadProvince = data.getUnloadProvince();
                    // read data.loadProvince
                    dataGetLoadProvince = data.getLoadProvince();
                    // read data.unitPrice
                    dataGetUnitPrice = data.getUnitPrice();
                    // read data.loadDistrict
                    dataGetLoadDistrict = data.getLoadDistrict();
                    // read data.loadDate
                    dataGetLoadDate = data.getLoadDate();
                    // read data.loadDetail
                    dataGetLoadDetail = data.getLoadDetail();
                    // read data.weight
                    dataGetWeight = data.getWeight();
                }


                // read (com.talnomex.driver.R.string.string_total_price) + (data.totalPrice)
                javaLangStringTvTotalPriceAndroidStringStringTotalPrice = tvTotalPrice.getResources().getString(R.string.string_total_price) + dataGetTotalPrice;
                // read data.remark == null
                dataGetRemarkJavaLangStringNull = (dataGetRemark) == (null);
                // read (data.unloadProvince) + (data.unloadCity)
                dataGetUnloadProvinceDataGetUnloadCity = (dataGetUnloadProvince) + (dataGetUnloadCity);
                // read (data.loadProvince) + (data.loadCity)
                dataGetLoadProvinceDataGetLoadCity = (dataGetLoadProvince) + (dataGetLoadCity);
                // read (com.talnomex.driver.R.string.string_unit_price) + (data.unitPrice)
                javaLangStringTvUnitPriceAndroidStringStringUnitPrice = tvUnitPrice.getResources().getString(R.string.string_unit_price) + dataGetUnitPrice;
                // read (com.talnomex.driver.R.string.string_load_time) + (data.loadDate)
                dataGetLoadDateJavaLangStringTvLoadGoodsTimeAndroidStringStringLoadTime = tvLoadGoodsTime.getResources().getString(R.string.string_load_time) + dataGetLoadDate;
                // read (com.talnomex.driver.R.string.string_weight_a_car) + (data.weight)
                javaLangStringTvWeightAndroidStringStringCarDataGetWeight = tvWeight.getResources().getString(R.string.string_weight_a_car) + dataGetWeight;
            if((dirtyFlags & 0x3L) != 0) {
                // These bits go into the local dirtyFlags copy only; mDirtyFlags is not changed by
                // them.
                if(dataGetRemarkJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read ((com.talnomex.driver.R.string.string_total_price) + (data.totalPrice)) + com.talnomex.driver.R.string.string_yuan
            javaLangStringTvTotalPriceAndroidStringStringTotalPriceAndroidStringStringYuan = (javaLangStringTvTotalPriceAndroidStringStringTotalPrice) + (tvTotalPrice.getResources().getString(R.string.string_yuan));
            // read ((data.unloadProvince) + (data.unloadCity)) + (data.unloadDistrict)
            dataGetUnloadDistrictJavaLangStringDataGetUnloadCityJavaLangString = (dataGetUnloadProvinceDataGetUnloadCity) + (dataGetUnloadDistrict);
            // read ((data.loadProvince) + (data.loadCity)) + (data.loadDistrict)
            dataGetLoadDistrictJavaLangString = (dataGetLoadProvinceDataGetLoadCity) + (dataGetLoadDistrict);
            // read (((com.talnomex.driver.R.string.string_unit_price) + (data.unitPrice)) + (data.unitTypeName))
            dataGetUnitTypeNameJavaLangStringTvUnitPriceAndroidStringString = (javaLangStringTvUnitPriceAndroidStringStringUnitPrice) + (dataGetUnitTypeName);
            // read ((com.talnomex.driver.R.string.string_weight_a_car) + (data.weight)) + (com.talnomex.driver.R.string.string_Tons)
            javaLangStringTvWeightAndroidStringStringCarDataGetWeight = (javaLangStringTvWeightAndroidStringStringCarDataGetWeight) + (tvWeight.getResources().getString(R.string.string_Tons));
        }

        // Only a null remark is replaced by the string_empty resource; an empty remark "" is kept
        // as is. The chosen text is then prefixed with string_remark.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (data.remark == null) ? (com.talnomex.driver.R.string.string_empty) : (data.remark)
                dataGetRemarkJavaLangString = ((dataGetRemarkJavaLangStringNull) ? (tvOrderNote.getResources().getString(R.string.string_empty)) : (dataGetRemark));
                // read (com.talnomex.driver.R.string.string_remark) + (that text)
                tvOrderNoteAndroidStringStringRemarkDataGetRemarkJavaLangString = tvOrderNote.getResources().getString(R.string.string_remark) + dataGetRemarkJavaLangString;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvMoney gets the raw totalPrice, while tvTotalPrice gets it wrapped between
            // string_total_price and string_yuan.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataGetGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadAddress, dataGetLoadDistrictJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadDetailedAddress, dataGetLoadDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadGoodsTime, dataGetLoadDateJavaLangStringTvLoadGoodsTimeAndroidStringStringLoadTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataGetTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNote, tvOrderNoteAndroidStringStringRemarkDataGetRemarkJavaLangString);
            // tvTotalPrice, tvUnitPrice and tvWeight are set by calling setText directly instead
            // of through TextViewBindingAdapter.
            this.tvTotalPrice.setText(javaLangStringTvTotalPriceAndroidStringStringTotalPriceAndroidStringStringYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnLoadAddress, dataGetUnloadDistrictJavaLangStringDataGetUnloadCityJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnLoadDetailedAddress, dataGetUnloadDetail);
            // The unit price text is string_unit_price, then unitPrice, then unitTypeName, with no
            // separator between them.
            this.tvUnitPrice.setText(dataGetUnitTypeNameJavaLangStringTvUnitPriceAndroidStringString);
            this.tvWeight.setText(javaLangStringTvWeightAndroidStringStringCarDataGetWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
