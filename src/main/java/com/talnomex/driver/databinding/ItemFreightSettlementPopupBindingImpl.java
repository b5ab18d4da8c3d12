/*
 * Fills one freight-settlement row from a FreightInfo. setData stores the bean, sets dirty bit 0x1
 * and requests a rebind. executeBindings then copies the bean's amount, prepayment name and
 * payment time into tvMoney, tvName and tvTime. mDirtyFlags is shared by all methods under the
 * object's lock, and invalidateAll sets bit 0x2 to force a full pass. sViewsWithIds is null, so
 * all four array slots come from the layout's tagged views.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFreightSettlementPopupBindingImpl extends ItemFreightSettlementPopupBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemFreightSettlementPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root ConstraintLayout, and 2, 1 and 3 go to the money, name and time
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemFreightSettlementPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the superclass parameter order (tvMoney, tvName, tvTime), not slot order;
    // reordering them swaps which view shows which value.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMoney.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Requests the first bind at once, so the row is drawn even before any data is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of OR-ing; bit 0x2 alone passes the 0x3 test in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a bind is still pending; executeBindings zeroes the flags when it runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4 is the variable id of data
    if (4 == variableId) {
      setData((com.talnomex.driver.bean.FreightInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.talnomex.driver.bean.FreightInfo Data) {
    // The field is written before the flag, so a bind that sees bit 0x1 reads the new bean.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so updates made during the bind schedule
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataPaymentTime = null;
    com.talnomex.driver.bean.FreightInfo data = mData;
    java.lang.String dataAmount = null;
    java.lang.String dataPrepaymentName = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // When data is null all three strings stay null, and the views are then given null text.
      if (data != null) {
        // read data.paymentTime
        dataPaymentTime = data.getPaymentTime();
        // read data.prepaymentName
        dataPrepaymentName = data.getPrepaymentName();
        // read data.amount
        dataAmount = data.getAmount();
      }
    }
    // Views are written only under the same mask that triggered the reads above.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataPrepaymentName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataPaymentTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
