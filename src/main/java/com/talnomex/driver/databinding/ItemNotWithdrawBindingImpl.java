/*
 * Fills a "not withdrawn" list row from a WithdrawListInfo. setData stores the bean, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then reads about fifteen getters, builds ten
 * display strings and writes them into ten text views. Most strings join the bean's fields with
 * resource labels through plain string concatenation. One long, mDirtyFlags, guarded by the
 * object's lock, is shared by all methods: bit 0x1 is the data variable and bit 0x2 is a full
 * invalidation from invalidateAll.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnomex.driver.R;

/**
 * Concrete binding; the public view fields and mData it writes come from ItemNotWithdrawBinding.
 */
public class ItemNotWithdrawBindingImpl extends ItemNotWithdrawBinding {

  /**
   * No included sub-layouts, so no child bindings are made.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // These views are found by id alone and placed in slots 11 to 17; slots 0 to 10 hold the root
    // and the views that receive text.
    sViewsWithIds.put(R.id.btnShowDetails, 11);
    sViewsWithIds.put(R.id.tvLoadingLogo, 12);
    sViewsWithIds.put(R.id.tvUnLoadingLogo, 13);
    sViewsWithIds.put(R.id.viewLine, 14);
    sViewsWithIds.put(R.id.tvDetails, 15);
    sViewsWithIds.put(R.id.tvSymbol, 16);
    // Slot 17 is the highest index, which is why mapBindings is asked for 18 entries.
    sViewsWithIds.put(R.id.btnSure, 17);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemNotWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an 18-entry array, indices 0 to 17, which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ItemNotWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass constructor's alphabetical parameter order. For example,
    // btnShowDetails comes from slot 11 and tvGoodsName from slot 1. A wrong index casts the wrong
    // view or throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.view.View) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared only on views that get bound text. Id-only views such as tvSymbol or
    // btnSure keep whatever their layout set.
    this.mboundView0.setTag(null);
    this.tvGoodsName.setTag(null);
    this.tvLoadingAddress.setTag(null);
    this.tvLoadingEnterpriseName.setTag(null);
    this.tvMoney.setTag(null);
    this.tvOrderNo.setTag(null);
    this.tvUnLoadingAddress.setTag(null);
    this.tvUnLoadingEnterpriseName.setTag(null);
    this.tvUnitPrice.setTag(null);
    this.tvUnloadTime.setTag(null);
    this.tvWeight.setTag(null);
    setRootTag(root);
    // Requests the first bind at once, so the row is drawn even before any data is set.
    invalidateAll();
  }

  /**
   * Sets the flags to 0x2 instead of OR-ing; that bit alone passes the 0x3 test, so every view is
   * rewritten.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Reports a pending bind while any flag bit is set; the bit is cleared when executeBindings
   * takes its snapshot.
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
   * Only id 4 is handled; other ids return false. A value of another type under id 4 throws
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4 is the variable id of data
    if (4 == variableId) {
      setData((com.talnomex.driver.bean.WithdrawListInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Writes the field before the flag, notifies property 4, then requests a rebind. A null bean is
   * accepted.
   */
  @Override
  public void setData(@Nullable com.talnomex.driver.bean.WithdrawListInfo Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the superclass was given zero observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and zeroes the flags in one locked step, so changes during this bind set new bits
    // and cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One local per derived value; all start null and are filled only when the mask test below
    // passes.
    java.lang.String dataWeightTvWeightResourcesGetStringStringSettlementWeightDataSettlementWeight = null;
    java.lang.String dataUnloadProvinceDataUnloadCity = null;
    com.talnomex.driver.bean.WithdrawListInfo data = mData;
    java.lang.String dataUnitPrice = null;
    java.lang.String dataUnloadTimeTvUnloadTimeResourcesGetStringStringUnloadTimeDataUnloadDate = null;
    java.lang.String dataLoadDetail = null;
    java.lang.String dataOrderNoTvOrderNoResourcesGetStringStringOrderNoDataOrderNo = null;
    java.lang.String dataUnloadDetail = null;
    java.lang.String dataSettlementWeight = null;
    java.lang.String dataLoadProvince = null;
    java.lang.String dataOrderNo = null;
    java.lang.String dataUnitPriceTvUnitPriceResourcesGetStringStringUnitPriceDataUnitPrice = null;
    java.lang.String dataSettlementWeightTvWeightResourcesGetStringStringSettlementWeight = null;
    java.lang.String dataLoadDistrict = null;
    java.lang.String dataResidualAmount = null;
    java.lang.String dataUnloadDate = null;
    java.lang.String dataUnloadProvince = null;
    java.lang.String dataLoadCity = null;
    java.lang.String dataUnitPriceName = null;
    java.lang.String dataUnloadDistrict = null;
    java.lang.String dataUnitPriceTvUnitPriceResourcesGetStringStringUnitPriceDataUnitPriceDataUnitPriceName = null;
    java.lang.String dataLoadAddress = null;
    java.lang.String dataLoadProvinceDataLoadCity = null;
    java.lang.String dataUnloadCity = null;
    java.lang.String dataUnloadAddress = null;
    java.lang.String dataGoodsName = null;

    // Either dirty bit recomputes every string. Addresses join province, city and district in that
    // order, with no separator: "A", "B" and "C" give "ABC". The unit price text is the
    // string_unitPrice label, then unitPrice, then unitPriceName. The weight text is the
    // string_settlement_weight label, then settlementWeight, then the string_Tons resource. Order
    // number and unload time each put their label first.
    if ((dirtyFlags & 0x3L) != 0) {



        // When data is null the getters are skipped and every field stays null. Java concatenation
        // then writes a null piece as the four letters "null" inside the joined texts.
        if (data != null) {
          // read data.unloadDistrict
          dataUnloadDistrict = data.getUnloadDistrict();
          // read data.unloadCity
          dataUnloadCity = data.getUnloadCity();
          // read data.unloadDetail
          dataUnloadDetail = data.getUnloadDetail();
          // read data.goodsName
          dataGoodsName = data.getGoodsName();
          // read data.loadCity
          dataLoadCity = data.getLoadCity();
          // read data.unloadProvince
          dataUnloadProvince = data.getUnloadProvince();
          // read data.loadProvince
          dataLoadProvince = data.getLoadProvince();
          // read data.unloadDate
          dataUnloadDate = data.getUnloadDate();
          // read data.residualAmount
          dataResidualAmount = data.getResidualAmount();
          // read data.unitPriceName
          dataUnitPriceName = data.getUnitPriceName();
          // read data.unitPrice
          dataUnitPrice = data.getUnitPrice();
          // read data.loadDistrict
          dataLoadDistrict = data.getLoadDistrict();
          // read data.loadDetail
          dataLoadDetail = data.getLoadDetail();
          // read data.settlementWeight
          dataSettlementWeight = data.getSettlementWeight();
          // read data.orderNo
          dataOrderNo = data.getOrderNo();
        }
        // read (data.unloadProvince) + (data.unloadCity)
        dataUnloadProvinceDataUnloadCity = (dataUnloadProvince) + (dataUnloadCity);
        // read (data.loadProvince) + (data.loadCity)
        dataLoadProvinceDataLoadCity = (dataLoadProvince) + (dataLoadCity);
        // read tvUnloadTime.resources.getString(@string/string_unload_time) + (data.unloadDate)
        dataUnloadTimeTvUnloadTimeResourcesGetStringStringUnloadTimeDataUnloadDate = (tvUnloadTime.getResources().getString(R.string.string_unload_time)) + (dataUnloadDate);
        // read tvUnitPrice.resources.getString(@string/string_unitPrice) + (data.unitPrice)
        dataUnitPriceTvUnitPriceResourcesGetStringStringUnitPriceDataUnitPrice = (tvUnitPrice.getResources().getString(R.string.string_unitPrice)) + (dataUnitPrice);
        // read tvWeight.resources.getString(@string/string_settlement_weight) + (data.settlementWeight)
        dataWeightTvWeightResourcesGetStringStringSettlementWeightDataSettlementWeight = (tvWeight.getResources().getString(R.string.string_settlement_weight)) + (dataSettlementWeight);
        // read tvOrderNo.resources.getString(@string/string_orderNo) + (data.orderNo)
        dataOrderNoTvOrderNoResourcesGetStringStringOrderNoDataOrderNo = (tvOrderNo.getResources().getString(R.string.string_orderNo)) + (dataOrderNo);
        // read (data.unloadProvince) + (data.unloadCity) + (data.unloadDistrict)
        dataUnloadAddress = (dataUnloadProvinceDataUnloadCity) + (dataUnloadDistrict);
        // read (data.loadProvince) + (data.loadCity) + (data.loadDistrict)
        dataLoadAddress = (dataLoadProvinceDataLoadCity) + (dataLoadDistrict);
        // read (unitPrice text) + (data.unitPriceName)
        dataUnitPriceTvUnitPriceResourcesGetStringStringUnitPriceDataUnitPriceDataUnitPriceName = (dataUnitPriceTvUnitPriceResourcesGetStringStringUnitPriceDataUnitPrice) + (dataUnitPriceName);
        // read (settlement weight text) + tvWeight.resources.getString(@string/string_Tons)
        dataSettlementWeightTvWeightResourcesGetStringStringSettlementWeight = (dataWeightTvWeightResourcesGetStringStringSettlementWeightDataSettlementWeight) + (tvWeight.getResources().getString(R.string.string_Tons));
    }
    // Texts are written only under the same mask that triggered the computing block.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataGoodsName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadingAddress, dataLoadAddress);
      // The enterprise-name views receive loadDetail and unloadDetail, and tvMoney below receives
      // residualAmount.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadingEnterpriseName, dataLoadDetail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataResidualAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, dataOrderNoTvOrderNoResourcesGetStringStringOrderNoDataOrderNo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnLoadingAddress, dataUnloadAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnLoadingEnterpriseName, dataUnloadDetail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitPrice, dataUnitPriceTvUnitPriceResourcesGetStringStringUnitPriceDataUnitPriceDataUnitPriceName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnloadTime, dataUnloadTimeTvUnloadTimeResourcesGetStringStringUnloadTimeDataUnloadDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, dataSettlementWeightTvWeightResourcesGetStringStringSettlementWeight);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
