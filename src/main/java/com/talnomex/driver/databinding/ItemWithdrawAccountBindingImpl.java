/*
 * Concrete ItemWithdrawAccountBinding. The constructor collects five views, two of them by id
 * through sViewsWithIds, passes four to the base class and calls invalidateAll. setData and
 * setVariable store the WithdrawListInfo, set bit 0x1 and request a rebind. executeBindings takes
 * and clears the flags under the lock and, if bit 0x1 or 0x2 is set, writes the record's goodsName
 * into tvTitle and its amount into tvMoney.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnomex.driver.R;

/**
 * Writes goodsName and amount of a withdrawal record. tvTime and viewLine are set by
 * WithdrawAccountAdapter, so they are only found by id.
 */
public class ItemWithdrawAccountBindingImpl extends ItemWithdrawAccountBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 and 4 are found by id. Slots 1 and 2, the two bound text views, come from binding
   * tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvTime, 3);
    sViewsWithIds.put(R.id.viewLine, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemWithdrawAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root ConstraintLayout, and 1 to 4 are the views passed to the base.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemWithdrawAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots go to the base in the order 2, 3, 1, 4, which must match the base constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMoney.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // mDirtyFlags is declared at the end of the class but already holds all ones here, because
    // field initializers run right after the super call. invalidateAll then replaces it with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 4 is taken. A non-null value that is not a WithdrawListInfo throws
    // ClassCastException.
    if (4 == variableId) {
      setData((com.talnomex.driver.bean.WithdrawListInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.talnomex.driver.bean.WithdrawListInfo Data) {
    // The field is written before the flag, so the pass reads this record. Calls made before the
    // pass coalesce into one.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    // Snapshot and reset under one lock keep a setData made during the pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talnomex.driver.bean.WithdrawListInfo data = mData;
    java.lang.String dataGoodsName = null;
    java.lang.String dataAmount = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.goodsName
          dataGoodsName = data.getGoodsName();
          // read data.amount
          dataAmount = data.getAmount();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // amount is already a String and is shown unchanged. With null data both views are emptied.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGoodsName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
