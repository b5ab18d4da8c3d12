/*
 * Fills a complaint-history row from a FeedBackList. mapBindings fills seven slots: slot 0 is the
 * root, and slots 1 to 3 are the three text views, found by binding tags and kept here as private
 * fields. Slots 4 to 6 are the image views, located by id and handed to the superclass. setData or
 * setVariable(4, ...) stores the record and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock before copying the strings.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnomex.driver.R;

/**
 * Writes created, content and reply of a FeedBackList into three id-less text views.
 */
public class ItemComplaintAdviseHistoryBindingImpl extends ItemComplaintAdviseHistoryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Only the image views need id entries, because the text views carry binding tags.
    sViewsWithIds.put(R.id.imgHistory1, 4);
    sViewsWithIds.put(R.id.imgHistory2, 5);
    sViewsWithIds.put(R.id.imgHistory3, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  public ItemComplaintAdviseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is one more than the highest slot, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemComplaintAdviseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The text slots map in order: slot 1 shows created, slot 2 content and slot 3 reply.
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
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
    // 4 is the id that setData reports through notifyPropertyChanged. Other ids return false, and
    // a value of another type throws ClassCastException.
    if (4 == variableId) {
      setData((com.talnomex.driver.bean.FeedBackList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.talnomex.driver.bean.FeedBackList Data) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked step means a setData that lands while the texts are
      // written sets its bit afresh and gets its own pass.
      mDirtyFlags = 0;
    }
    com.talnomex.driver.bean.FeedBackList data = mData;
    java.lang.String dataCreated = null;
    java.lang.String dataContent = null;
    java.lang.String dataReply = null;

    // Either bit in 0x3 triggers the rewrite. With data null all three strings stay null and the
    // views are emptied, while the image views are left as they were.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.created
          dataCreated = data.getCreated();
          // read data.content
          dataContent = data.getContent();
          // read data.reply
          dataReply = data.getReply();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCreated);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataReply);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
