/*
 * Binds an order-details screen to one OrderDetailsBean. The constructor pulls 64 views out of the
 * inflated layout and passes them to the superclass fields. setData stores the bean and marks it
 * dirty, and executeBindings later reads every getter, builds the display strings and writes them
 * into twenty text views. The bits in mDirtyFlags, guarded by synchronizing on the instance, link
 * the setters to that bind pass, and invalidateAll forces a full pass. Nothing on the bean itself
 * is observed, so a changed bean field shows only after setData or invalidateAll is called again.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnomex.driver.R;

/**
 * The superclass holds the view fields and mData; this class supplies the slot layout, the
 * dirty-bit bookkeeping and the bind pass that turns the bean into text.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding {

    /**
     * Null because the layout is mapped without any included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21 to 63 are found by view id. Slot 0 (the root) and slots 1 to 20 are not listed,
        // so mapBindings finds them through the tags set in the layout. That is why the
        // constructor clears the tags of exactly those views afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.imgBack, 22);
        sViewsWithIds.put(R.id.tvAbnormalFeedback, 23);
        sViewsWithIds.put(R.id.clInformation, 24);
        sViewsWithIds.put(R.id.tvShippingDetailsTitle, 25);
        sViewsWithIds.put(R.id.tvShowShippingDetails, 26);
        sViewsWithIds.put(R.id.tvMoneyUnit, 27);
        sViewsWithIds.put(R.id.tvRouteInformation, 28);
        sViewsWithIds.put(R.id.tvLoadView, 29);
        sViewsWithIds.put(R.id.imgGoLoadLocation, 30);
        sViewsWithIds.put(R.id.imgCallLoadPhone, 31);
        sViewsWithIds.put(R.id.tvUnLoadView, 32);
        sViewsWithIds.put(R.id.imgGoUnLoadLocation, 33);
        sViewsWithIds.put(R.id.imgCallUnLoadPhone, 34);
        sViewsWithIds.put(R.id.groupListCallPhone, 35);
        sViewsWithIds.put(R.id.tvOperationProcess, 36);
        sViewsWithIds.put(R.id.viewRound1, 37);
        sViewsWithIds.put(R.id.tvSignContractTitle, 38);
        sViewsWithIds.put(R.id.btnSignContract, 39);
        sViewsWithIds.put(R.id.viewVertical1, 40);
        sViewsWithIds.put(R.id.viewRound2, 41);
        sViewsWithIds.put(R.id.tvUploadLoadPhotoTitle, 42);
        sViewsWithIds.put(R.id.tvUploadLoadWeight, 43);
        sViewsWithIds.put(R.id.btnUploadLoadPhoto, 44);
        sViewsWithIds.put(R.id.viewVertical2, 45);
        sViewsWithIds.put(R.id.viewRound3, 46);
        sViewsWithIds.put(R.id.tvUploadUnLoadPhotoTitle, 47);
        sViewsWithIds.put(R.id.tvUploadUnLoadWeight, 48);
        sViewsWithIds.put(R.id.btnUploadUnLoadPhoto, 49);
        sViewsWithIds.put(R.id.viewVertical3, 50);
        sViewsWithIds.put(R.id.viewRound4, 51);
        sViewsWithIds.put(R.id.tvFreightSettlementTitle, 52);
        sViewsWithIds.put(R.id.btnFreightSettlement, 53);
        sViewsWithIds.put(R.id.viewVertical4, 54);
        sViewsWithIds.put(R.id.viewRound5, 55);
        sViewsWithIds.put(R.id.tvWithdrawalTitle, 56);
        sViewsWithIds.put(R.id.btnWithdrawal, 57);
        sViewsWithIds.put(R.id.groupList, 58);
        sViewsWithIds.put(R.id.viewBottom, 59);
        sViewsWithIds.put(R.id.tvTurnDownOrder, 60);
        sViewsWithIds.put(R.id.tvCallManager, 61);
        sViewsWithIds.put(R.id.tvSureOrder, 62);
        sViewsWithIds.put(R.id.btnGoAuth, 63);
    }
    /**
     * The root ConstraintLayout is kept only here, because the superclass constructor takes no
     * root parameter.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 is the array length: one more than the highest slot, 63. Every index used by the
        // private constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter order exactly,
        // since each slot is cast to the widget type declared there. A view of another type at
        // that id throws ClassCastException. The 0 is the count of observable local fields, which
        // is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (com.google.android.material.button.MaterialButton) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[58]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[54]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the tags on the root and on the twenty bound text views have served their
        // purpose and are cleared.
        this.mboundView0.setTag(null);
        this.tvFreightSettlementTime.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvLicensePlate.setTag(null);
        this.tvLoadAddress.setTag(null);
        this.tvLoadDetailedAddress.setTag(null);
        this.tvLoadGoodsTime.setTag(null);
        this.tvLoadManager.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOrderNote.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvSignContractTime.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvUnLoadAddress.setTag(null);
        this.tvUnLoadDetailedAddress.setTag(null);
        this.tvUnLoadManager.setTag(null);
        this.tvUnitPrice.setTag(null);
        this.tvUploadLoadPhotoTime.setTag(null);
        this.tvUploadUnLoadPhotoTime.setTag(null);
        this.tvWeight.setTag(null);
        this.tvWithdrawalTime.setTag(null);
        // Stores this binding on the root view so that the library's lookup helpers can find it
        // from the view later.
        setRootTag(root);
        // Forces a first bind pass even if setData is never called. With mData still null, that
        // pass writes the null-derived texts described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It is assigned rather than OR-ed, but any pending
                // 0x1 bit is covered anyway, because executeBindings tests both bits with the same
                // mask.
                mDirtyFlags = 0x2L;
        }
        // Only schedules a bind pass; the views change when executeBindings runs, not on return
        // from here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings snapshots and zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the data variable and is the same id setData reports to
        // notifyPropertyChanged. An object that is not an OrderDetailsBean throws
        // ClassCastException. Any other id returns false to tell the caller this binding has no
        // such variable.
        if (4 == variableId) {
            setData((com.talnomex.driver.bean.OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talnomex.driver.bean.OrderDetailsBean Data) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        // executeBindings reads mData after taking its flag snapshot.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners of variable 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields there is never a field change to react to, so no
        // rebind comes from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized step. A setData that arrives during
        // the pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGoodsName = null;
        java.lang.String dataRemark = null;
        java.lang.String dataUnloadUploadDate = null;
        boolean dataRemarkJavaLangObjectNull = false;
        java.lang.String dataLoadAddress = null;
        java.lang.String dataTvTotalPrice = null;
        java.lang.String dataFreightSettlementDate = null;
        java.lang.String dataSignContractDate = null;
        java.lang.String dataPlateNo = null;
        java.lang.String dataLoadUploadDate = null;
        java.lang.String dataUnloadContact = null;
        java.lang.String dataTvMoney = null;
        java.lang.String dataWithdrawDate = null;
        java.lang.String dataTvWeight = null;
        java.lang.String dataTvOrderNumber = null;
        java.lang.String dataTvUnitPrice = null;
        java.lang.String dataLoadDetail = null;
        java.lang.String dataLoadContact = null;
        java.lang.String dataTvLoadGoodsTime = null;
        java.lang.String dataUnloadDetail = null;
        java.lang.String dataUnloadAddress = null;
        java.lang.String dataTvOrderNote = null;
        // mData is read once, so every getter below runs against the same bean even if setData
        // replaces it mid-pass.
        com.talnomex.driver.bean.OrderDetailsBean Data = mData;

        // 0x3 covers the setData bit (0x1) and the full-rebind bit (0x2), so either one rebuilds
        // every string.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String dataUnloadDistrict = null;
                java.lang.String dataFreightUnitName = null;
                java.lang.String dataLoadCity = null;
                java.lang.Number dataWeight = null;
                java.lang.String dataUnloadProvince = null;
                java.lang.String dataLoadProvince = null;
                java.lang.Number dataAmount = null;
                java.lang.String dataOrderNo = null;
                java.lang.String dataUnloadCity = null;
                java.lang.Number dataTotalPrice = null;
                java.lang.Number dataFreight = null;
                java.lang.String dataLoadDistrict = null;
                java.lang.String dataLoadDate = null;

                // With a null bean every piece stays null. The prefixed texts then end in the
                // literal text "null", for example the string_order_no resource followed by
                // "null".
                if (Data != null) {
                    // read Data.unloadDistrict
                    dataUnloadDistrict = Data.getUnloadDistrict();
                    // read Data.freightUnitName
                    dataFreightUnitName = Data.getFreightUnitName();
                    // read Data.goodsName
                    dataGoodsName = Data.getGoodsName();
                    // read Data.loadCity
                    dataLoadCity = Data.getLoadCity();
                    // read Data.freightSettlementDate
                    dataFreightSettlementDate = Data.getFreightSettlementDate();
                    // read Data.remark
                    dataRemark = Data.getRemark();
                    // read Data.unloadUploadDate
                    dataUnloadUploadDate = Data.getUnloadUploadDate();
                    // read Data.unloadProvince
                    dataUnloadProvince = Data.getUnloadProvince();
                    // read Data.loadProvince
                    dataLoadProvince = Data.getLoadProvince();
                    // read Data.amount
                    dataAmount = Data.getAmount();
                    // read Data.loadContact
                    dataLoadContact = Data.getLoadContact();
                    // read Data.signContractDate
                    dataSignContractDate = Data.getSignContractDate();
                    // read Data.loadDetail
                    dataLoadDetail = Data.getLoadDetail();
                    // read Data.plateNo
                    dataPlateNo = Data.getPlateNo();
                    // read Data.orderNo
                    dataOrderNo = Data.getOrderNo();
                    // read Data.unloadCity
                    dataUnloadCity = Data.getUnloadCity();
                    // read Data.totalPrice
                    dataTotalPrice = Data.getTotalPrice();
                    // read Data.freight
                    dataFreight = Data.getFreight();
                    // read Data.unloadDetail
                    dataUnloadDetail = Data.getUnloadDetail();
                    // read Data.loadUploadDate
                    dataLoadUploadDate = Data.getLoadUploadDate();
                    // read Data.unloadContact
                    dataUnloadContact = Data.getUnloadContact();
                    // read Data.loadDistrict
                    dataLoadDistrict = Data.getLoadDistrict();
                    // read Data.withdrawDate
                    dataWithdrawDate = Data.getWithdrawDate();
                    // read Data.loadDate
                    dataLoadDate = Data.getLoadDate();
                    // read Data.weight
                    dataWeight = Data.getWeight();
                }

                // read Data.remark == null
                dataRemarkJavaLangObjectNull = dataRemark == null;

                // read Data.loadProvince + Data.loadCity
                java.lang.String dataLoadProvinceCity = dataLoadProvince + dataLoadCity;
                // read TvMoney.getResources().getString(R.string.string_empty) + Data.amount
                dataTvMoney = tvMoney.getResources().getString(R.string.string_empty) + dataAmount;
                // read TvOrderNumber.getResources().getString(R.string.string_order_no) + Data.orderNo
                dataTvOrderNumber = tvOrderNumber.getResources().getString(R.string.string_order_no) + dataOrderNo;
                // read Data.unloadProvince + Data.unloadCity
                java.lang.String dataUnloadProvinceCity = dataUnloadProvince + dataUnloadCity;
                // read TvTotalPrice.getResources().getString(R.string.string_total_price) + Data.totalPrice
                java.lang.String dataTotalPriceText = tvTotalPrice.getResources().getString(R.string.string_total_price) + dataTotalPrice;
                // read TvUnitPrice.getResources().getString(R.string.string_unit_price) + Data.freight
                java.lang.String dataUnitPriceText = tvUnitPrice.getResources().getString(R.string.string_unit_price) + dataFreight;
                // read TvLoadGoodsTime.getResources().getString(R.string.string_load_time) + Data.loadDate
                dataTvLoadGoodsTime = tvLoadGoodsTime.getResources().getString(R.string.string_load_time) + dataLoadDate;
                // read TvWeight.getResources().getString(R.string.string_weight_a_car) + Data.weight
                java.lang.String dataWeightText = tvWeight.getResources().getString(R.string.string_weight_a_car) + dataWeight;
                // Bit 0x8 records the null-remark branch and bit 0x4 the present-remark branch,
                // matching the flag mapping listed at the end of the class.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataRemarkJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // The address pieces are joined with no separator. Province "P", city "C" and
                // district "D" give "PCD", and a null city gives "PnullD".
                dataLoadAddress = dataLoadProvinceCity + dataLoadDistrict;
                dataUnloadAddress = dataUnloadProvinceCity + dataUnloadDistrict;
                // The Number is appended through its toString. A totalPrice of Integer 150 gives
                // the string_total_price text, then "150", then the string_yuan text; a Double
                // 150.0 would show "150.0".
                dataTvTotalPrice = dataTotalPriceText + tvTotalPrice.getResources().getString(R.string.string_yuan);
                // The unit name follows the freight value directly. A null freightUnitName appends
                // the literal "null".
                dataTvUnitPrice = dataUnitPriceText + dataFreightUnitName;
                // Built the same way as the total price: the string_weight_a_car text, the
                // weight's toString, then the string_Tons text.
                dataTvWeight = dataWeightText + tvWeight.getResources().getString(R.string.string_Tons);
        }

        // A null remark, which includes the case of a null bean, is replaced by the string_empty
        // resource. The string_remark prefix is therefore never followed by "null".
        if ((dirtyFlags & 0x3L) != 0) {
                // a missing remark is shown as the empty string
                java.lang.String dataRemarkOrEmpty = dataRemarkJavaLangObjectNull ? tvOrderNote.getResources().getString(R.string.string_empty) : dataRemark;
                // read TvOrderNote.getResources().getString(R.string.string_remark) + remark
                dataTvOrderNote = tvOrderNote.getResources().getString(R.string.string_remark) + dataRemarkOrEmpty;
        }

        // All twenty texts are written together whenever either bit in 0x3 is set. There is no
        // per-field dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the view's current text
            // and leaves the view alone when they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreightSettlementTime, dataFreightSettlementDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, dataPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadAddress, dataLoadAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadDetailedAddress, dataLoadDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadGoodsTime, dataTvLoadGoodsTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadManager, dataLoadContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataTvMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNote, dataTvOrderNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, dataTvOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignContractTime, dataSignContractDate);
            // Total price, unit price and weight go through TextView.setText directly, so they are
            // reassigned on every pass even when unchanged.
            this.tvTotalPrice.setText(dataTvTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnLoadAddress, dataUnloadAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnLoadDetailedAddress, dataUnloadDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnLoadManager, dataUnloadContact);
            this.tvUnitPrice.setText(dataTvUnitPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadLoadPhotoTime, dataLoadUploadDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadUnLoadPhotoTime, dataUnloadUploadDate);
            this.tvWeight.setText(dataTvWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawalTime, dataWithdrawDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.remark == null ? TvOrderNote.getResources().getString(R.string.string_empty) : data.remark
        flag 3 (0x8L): data.remark == null ? TvOrderNote.getResources().getString(R.string.string_empty) : data.remark
    flag mapping end*/
}
