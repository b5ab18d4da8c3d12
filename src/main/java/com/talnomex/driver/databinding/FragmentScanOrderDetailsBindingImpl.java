/*
 * Fills fifteen text views of a layout from one ScanOrderDetails object held in mData. The
 * constructor maps the inflated layout into a 64-slot view array and hands the slots to the base
 * class. It then clears the bound views' tags and calls invalidateAll to schedule the first pass.
 * setData stores the object and raises dirty bit 0x1, and requestRebind later runs
 * executeBindings. That method snapshots and clears mDirtyFlags under the instance lock, builds
 * each label by joining string resources with getter results, and writes the labels to the views.
 * After construction, every read and write of mDirtyFlags happens inside synchronized (this)
 * blocks.
 */
package com.talnomex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

/**
 * Tracks no observable fields: the base class receives a local field count of 0 and onFieldChange
 * returns false. The views change only when setData or invalidateAll raises a dirty bit and a
 * rebind pass runs.
 */
public class FragmentScanOrderDetailsBindingImpl extends FragmentScanOrderDetailsBinding {

    /**
     * No included layouts are bound, so null is passed straight through to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots 16 to 63 of the bindings array; these views are only
     * exposed as fields and never receive data. Slots 0 to 15 are absent from this map and hold
     * the root and the fifteen views whose text is set, which are found through their layout tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.imgBack, 17);
        sViewsWithIds.put(R.id.tvAbnormalFeedback, 18);
        sViewsWithIds.put(R.id.clInformation, 19);
        sViewsWithIds.put(R.id.tvShippingDetailsTitle, 20);
        sViewsWithIds.put(R.id.tvShowShippingDetails, 21);
        sViewsWithIds.put(R.id.tvMoneyUnit, 22);
        sViewsWithIds.put(R.id.tvRouteInformation, 23);
        sViewsWithIds.put(R.id.tvLoadView, 24);
        sViewsWithIds.put(R.id.imgGoLoadLocation, 25);
        sViewsWithIds.put(R.id.imgCallLoadPhone, 26);
        sViewsWithIds.put(R.id.tvUnLoadView, 27);
        sViewsWithIds.put(R.id.imgGoUnLoadLocation, 28);
        sViewsWithIds.put(R.id.imgCallUnLoadPhone, 29);
        sViewsWithIds.put(R.id.groupListCallPhone, 30);
        sViewsWithIds.put(R.id.tvOperationProcess, 31);
        sViewsWithIds.put(R.id.viewRound1, 32);
        sViewsWithIds.put(R.id.tvUploadLoadPhotoTitle, 33);
        sViewsWithIds.put(R.id.tvUploadLoadWeight, 34);
        sViewsWithIds.put(R.id.btnUploadLoadPhoto, 35);
        sViewsWithIds.put(R.id.tvUploadLoadPhotoTime, 36);
        sViewsWithIds.put(R.id.viewVertical1, 37);
        sViewsWithIds.put(R.id.viewRound2, 38);
        sViewsWithIds.put(R.id.tvSignContractTitle, 39);
        sViewsWithIds.put(R.id.btnSignContract, 40);
        sViewsWithIds.put(R.id.tvSignContractTime, 41);
        sViewsWithIds.put(R.id.viewVertical2, 42);
        sViewsWithIds.put(R.id.viewRound3, 43);
        sViewsWithIds.put(R.id.tvUploadUnLoadPhotoTitle, 44);
        sViewsWithIds.put(R.id.tvUploadUnLoadWeight, 45);
        sViewsWithIds.put(R.id.btnUploadUnLoadPhoto, 46);
        sViewsWithIds.put(R.id.tvUploadUnLoadPhotoTime, 47);
        sViewsWithIds.put(R.id.viewVertical3, 48);
        sViewsWithIds.put(R.id.viewRound4, 49);
        sViewsWithIds.put(R.id.tvFreightSettlementTitle, 50);
        sViewsWithIds.put(R.id.btnFreightSettlement, 51);
        sViewsWithIds.put(R.id.tvFreightSettlementTime, 52);
        sViewsWithIds.put(R.id.viewVertical4, 53);
        sViewsWithIds.put(R.id.viewRound5, 54);
        sViewsWithIds.put(R.id.tvWithdrawalTitle, 55);
        sViewsWithIds.put(R.id.btnWithdrawal, 56);
        sViewsWithIds.put(R.id.tvWithdrawalTime, 57);
        sViewsWithIds.put(R.id.groupList, 58);
        sViewsWithIds.put(R.id.viewBottom, 59);
        sViewsWithIds.put(R.id.tvTurnDownOrder, 60);
        sViewsWithIds.put(R.id.tvCallManager, 61);
        sViewsWithIds.put(R.id.tvSureOrder, 62);
        sViewsWithIds.put(R.id.btnGoAuth, 63);
    }

    /**
     * Root ConstraintLayout taken from slot 0; it is kept only so its tag can be cleared and
     * receives no data.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and fills an array of 64 slots, indexes 0 to 63,
     * which the private constructor then unpacks. The count must stay one more than the highest
     * slot used, here 63 for btnGoAuth.
     */
    public FragmentScanOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    private FragmentScanOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the base class declares. The argument order must match
        // the base constructor's parameter order, because a slot passed in the wrong position
        // fails the cast or lands in the wrong field.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
                , (com.google.android.material.button.MaterialButton) bindings[63]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.Group) bindings[58]
                , (androidx.constraintlayout.widget.Group) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.Toolbar) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
                , (android.view.View) bindings[59]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[43]
                , (android.view.View) bindings[49]
                , (android.view.View) bindings[54]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[48]
                , (android.view.View) bindings[53]
        );
        // Once the slots have been read, the layout tags that marked the root and the fifteen
        // bound text views are cleared so the views no longer carry those markers.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvLicensePlate.setTag(null);
        this.tvLoadAddress.setTag(null);
        this.tvLoadDetailedAddress.setTag(null);
        this.tvLoadGoodsTime.setTag(null);
        this.tvLoadManager.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOrderNote.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvUnLoadAddress.setTag(null);
        this.tvUnLoadDetailedAddress.setTag(null);
        this.tvUnLoadManager.setTag(null);
        this.tvUnitPrice.setTag(null);
        this.tvWeight.setTag(null);
        // setRootTag links this binding to the root view so it can be found again from that view.
        // invalidateAll then schedules the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, which replaces the all-ones start value. Bit 0x2 lies
     * inside the 0x3 mask, so the next pass rebuilds every text even if setData was never called;
     * in that case mData is null.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the all-ones start value before the first
     * pass; executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets a caller set the variable by numeric id. Any other id changes nothing and returns
     * false, so the caller knows the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the generated id of the "data" variable
        if (4 == variableId) {
            setData((com.talnomex.driver.bean.ScanOrderDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null. The field is written before the bit is raised, then notifyPropertyChanged(4)
     * informs registered property listeners and requestRebind schedules the update.
     * executeBindings reads mData only when it runs, so after several quick calls only the latest
     * object is shown.
     */
    @Override
    public void setData(@Nullable com.talnomex.driver.bean.ScanOrderDetails Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Returns false for every change because no observable fields are registered with the base
     * class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside the lock means a setData call made while this pass
     * runs raises a fresh bit and requests another pass, rather than being wiped by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUnloadDistrictDataLoadDistrict = null;
        java.lang.String dataFreightUnitName = null;
        java.lang.String stringFormatTvUnitPriceResourcesStringStringUnitPriceDataFreight = null;
        java.lang.String stringFormatTvOrderNumberResourcesStringStringOrderNoDataOrderNo = null;
        java.lang.String stringFormatTvLoadGoodsTimeResourcesStringStringLoadTimeDataLoadDate = null;
        java.lang.String dataLoadProvinceTvLoadAddressResourcesStringStringLine = null;
        java.lang.String dataLoadCity = null;
        java.lang.String dataRemark = null;
        java.lang.String stringFormatTvWeightResourcesStringStringWeightACarDataWeight = null;
        java.lang.String dataLoadCityTvLoadAddressResourcesStringStringLine = null;
        java.lang.String stringFormatTvMoneyResourcesStringStringEmptyDataAmount = null;
        java.lang.String dataUnloadDetail = null;
        java.lang.String dataPlateNo = null;
        java.lang.String stringFormatTvTotalPriceResourcesStringStringTotalPriceDataAmount = null;
        java.lang.String dataLoadDistrict = null;
        boolean dataRemarkNull = false;
        java.lang.String dataUnloadProvinceTvUnLoadAddressResourcesStringStringLine = null;
        java.lang.String dataGoodsName = null;
        java.lang.String dataUnloadCityTvUnLoadAddressResourcesStringStringLine = null;
        java.lang.String dataUnloadCity = null;
        java.lang.String dataLoadDetail = null;
        java.lang.String stringFormatTvOrderNoteResourcesStringStringRemarkDataRemark = null;
        java.lang.String dataLoadProvince = null;
        java.lang.String dataLoadDate = null;
        java.lang.String dataWeight = null;
        java.lang.String dataOrderNo = null;
        // Reads mData once, so every getter below uses the same object even if setData replaces it
        // during the pass.
        com.talnomex.driver.bean.ScanOrderDetails Data = mData;
        java.lang.String dataAmount = null;
        java.lang.String dataFreight = null;

        // Mask 0x3 covers the data bit and the invalidate-all bit, the only two bits that the
        // setters or invalidateAll raise. Either one causes all fifteen strings to be rebuilt from
        // the current object.
        if ((dirtyFlags & 0x3L) != 0) {

            // When Data is null, every getter result stays null. The joined strings below then
            // contain Java's "null" text in place of each value, and views given a raw getter
            // value receive null.
            if (Data != null) {
                // read Data.unloadDistrict
                dataUnloadDistrictDataLoadDistrict = Data.getUnloadDistrict();
                // read Data.freightUnitName
                dataFreightUnitName = Data.getFreightUnitName();
                // read Data.goodsName
                dataGoodsName = Data.getGoodsName();
                // read Data.loadCity
                dataLoadCity = Data.getLoadCity();
                // read Data.remark
                dataRemark = Data.getRemark();
                // read Data.unloadProvince
                dataUnloadProvinceTvUnLoadAddressResourcesStringStringLine = Data.getUnloadProvince();
                // read Data.loadProvince
                dataLoadProvince = Data.getLoadProvince();
                // read Data.amount
                dataAmount = Data.getAmount();
                // read Data.loadDetail
                dataLoadDetail = Data.getLoadDetail();
                // read Data.plateNo
                dataPlateNo = Data.getPlateNo();
                // read Data.orderNo
                dataOrderNo = Data.getOrderNo();
                // read Data.unloadCity
                dataUnloadCity = Data.getUnloadCity();
                // read Data.freight
                dataFreight = Data.getFreight();
                // read Data.unloadDetail
                dataUnloadDetail = Data.getUnloadDetail();
                // read Data.loadDistrict
                dataLoadDistrict = Data.getLoadDistrict();
                // read Data.loadDate
                dataLoadDate = Data.getLoadDate();
                // read Data.weight
                dataWeight = Data.getWeight();
            }


            // read (Data.remark) == (null)
            dataRemarkNull = (dataRemark) == (null);
            // read Data.unloadProvince + @string/string_line
            dataUnloadProvinceTvUnLoadAddressResourcesStringStringLine = (dataUnloadProvinceTvUnLoadAddressResourcesStringStringLine) + (tvUnLoadAddress.getResources().getString(R.string.string_line));
            // read Data.loadProvince + @string/string_line
            dataLoadProvinceTvLoadAddressResourcesStringStringLine = (dataLoadProvince) + (tvLoadAddress.getResources().getString(R.string.string_line));
            // read @string/string_total_price + Data.amount
            stringFormatTvTotalPriceResourcesStringStringTotalPriceDataAmount = (tvTotalPrice.getResources().getString(R.string.string_total_price)) + (dataAmount);
            // read @string/string_empty + Data.amount
            stringFormatTvMoneyResourcesStringStringEmptyDataAmount = (tvMoney.getResources().getString(R.string.string_empty)) + (dataAmount);
            // read @string/string_order_no + Data.orderNo
            stringFormatTvOrderNumberResourcesStringStringOrderNoDataOrderNo = (tvOrderNumber.getResources().getString(R.string.string_order_no)) + (dataOrderNo);
            // read @string/string_unit_price + Data.freight
            stringFormatTvUnitPriceResourcesStringStringUnitPriceDataFreight = (tvUnitPrice.getResources().getString(R.string.string_unit_price)) + (dataFreight);
            // read @string/string_load_time + Data.loadDate
            stringFormatTvLoadGoodsTimeResourcesStringStringLoadTimeDataLoadDate = (tvLoadGoodsTime.getResources().getString(R.string.string_load_time)) + (dataLoadDate);
            // read @string/string_weight_a_car + Data.weight
            stringFormatTvWeightResourcesStringStringWeightACarDataWeight = (tvWeight.getResources().getString(R.string.string_weight_a_car)) + (dataWeight);
            // Records the remark choice as a bit in the local copy only: 0x8 when the remark is
            // null, otherwise 0x4. For example, setData with a null remark turns the copied flags
            // 0x1 into 0x9, and the substitution block below tests bit 0x8.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataRemarkNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read Data.unloadProvince + @string/string_line + Data.unloadCity
            dataUnloadCityTvUnLoadAddressResourcesStringStringLine = (dataUnloadProvinceTvUnLoadAddressResourcesStringStringLine) + (dataUnloadCity);
            // read Data.loadProvince + @string/string_line + Data.loadCity
            dataLoadCityTvLoadAddressResourcesStringStringLine = (dataLoadProvinceTvLoadAddressResourcesStringStringLine) + (dataLoadCity);
            // read @string/string_total_price + Data.amount + @string/string_yuan
            stringFormatTvTotalPriceResourcesStringStringTotalPriceDataAmount = (stringFormatTvTotalPriceResourcesStringStringTotalPriceDataAmount) + (tvTotalPrice.getResources().getString(R.string.string_yuan));
            // read @string/string_unit_price + Data.freight + Data.freightUnitName
            stringFormatTvUnitPriceResourcesStringStringUnitPriceDataFreight = (stringFormatTvUnitPriceResourcesStringStringUnitPriceDataFreight) + (dataFreightUnitName);
            // read @string/string_weight_a_car + Data.weight + @string/string_Tons
            stringFormatTvWeightResourcesStringStringWeightACarDataWeight = (stringFormatTvWeightResourcesStringStringWeightACarDataWeight) + (tvWeight.getResources().getString(R.string.string_Tons));
            // read Data.unloadProvince + @string/string_line + Data.unloadCity + @string/string_line
            dataUnloadCityTvUnLoadAddressResourcesStringStringLine = (dataUnloadCityTvUnLoadAddressResourcesStringStringLine) + (tvUnLoadAddress.getResources().getString(R.string.string_line));
            // read Data.loadProvince + @string/string_line + Data.loadCity + @string/string_line
            dataLoadCityTvLoadAddressResourcesStringStringLine = (dataLoadCityTvLoadAddressResourcesStringStringLine) + (tvLoadAddress.getResources().getString(R.string.string_line));
            // read Data.unloadProvince + @string/string_line + Data.unloadCity + @string/string_line + Data.unloadDistrict
            dataUnloadCityTvUnLoadAddressResourcesStringStringLine = (dataUnloadCityTvUnLoadAddressResourcesStringStringLine) + (dataUnloadDistrictDataLoadDistrict);
            // read Data.loadProvince + @string/string_line + Data.loadCity + @string/string_line + Data.loadDistrict
            dataLoadCityTvLoadAddressResourcesStringStringLine = (dataLoadCityTvLoadAddressResourcesStringStringLine) + (dataLoadDistrict);
        }

        // Reached only when the remark is null, which includes a null Data, so the note falls back
        // to the string_empty resource. Flags 0x9 give string_remark + string_empty, while a
        // remark of "fragile" gives string_remark + "fragile".
        if ((dirtyFlags & 0x8L) != 0) {

            // read @string/string_empty
            dataRemark = tvOrderNote.getResources().getString(R.string.string_empty);
        }

        // Must run after the null substitution above so that the note text uses the replaced value
        // rather than a null remark.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @string/string_remark + (Data.remark, or @string/string_empty when null)
                stringFormatTvOrderNoteResourcesStringStringRemarkDataRemark = (tvOrderNote.getResources().getString(R.string.string_remark)) + (dataRemark);
        }
        // All views are written only after every string is built, and each one is set on data
        // passes and invalidate-all passes alike.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, dataPlateNo);
            // Address texts are joined as province, separator, city, separator, district. With
            // province P, city C and district D, the result is P + string_line + C + string_line +
            // D.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadAddress, dataLoadCityTvLoadAddressResourcesStringStringLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadDetailedAddress, dataLoadDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadGoodsTime, stringFormatTvLoadGoodsTimeResourcesStringStringLoadTimeDataLoadDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadManager, dataLoadDetail);
            // tvMoney shows the amount after string_empty, while tvTotalPrice wraps the same
            // amount. For amount 500, tvMoney gets string_empty + 500 and tvTotalPrice gets
            // string_total_price + 500 + string_yuan.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, stringFormatTvMoneyResourcesStringStringEmptyDataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNote, stringFormatTvOrderNoteResourcesStringStringRemarkDataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, stringFormatTvOrderNumberResourcesStringStringOrderNoDataOrderNo);
            // Calls setText on the view directly, so the text is reset on every pass even when it
            // has not changed; the unit price and weight below do the same.
            this.tvTotalPrice.setText(stringFormatTvTotalPriceResourcesStringStringTotalPriceDataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnLoadAddress, dataUnloadCityTvUnLoadAddressResourcesStringStringLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnLoadDetailedAddress, dataUnloadDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnLoadManager, dataUnloadDetail);
            // Unit price is string_unit_price, then freight, then freightUnitName. For freight 12
            // and unit name X, the result is string_unit_price + 12 + X.
            this.tvUnitPrice.setText(stringFormatTvUnitPriceResourcesStringStringUnitPriceDataFreight);
            // Weight is wrapped in resources on both sides: weight 30 gives string_weight_a_car +
            // 30 + string_Tons.
            this.tvWeight.setText(stringFormatTvWeightResourcesStringStringWeightACarDataWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): Data.remark != null
        flag 3 (0x8L): Data.remark == null
    flag mapping end*/
}
