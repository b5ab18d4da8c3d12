/*
 * Binds fragment_change_pwd without bindable variables or expressions. The public constructor
 * calls mapBindings once to walk the inflated tree and fill a 13-slot array, using sViewsWithIds
 * to place each view. The private constructor then passes those slots to the parent in the
 * parent's parameter order. The only rebind state is one dirty bit: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnomex.driver.R;

public class FragmentChangePwdBindingImpl extends FragmentChangePwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry because the
        // constructor takes the root from bindings[0], so ids use slots 1 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.bgView, 3);
        sViewsWithIds.put(R.id.tvOldPwd, 4);
        sViewsWithIds.put(R.id.etOldPassWord, 5);
        sViewsWithIds.put(R.id.viewLine1, 6);
        sViewsWithIds.put(R.id.tvNewPwd, 7);
        sViewsWithIds.put(R.id.etNewPassWord, 8);
        sViewsWithIds.put(R.id.viewLine2, 9);
        sViewsWithIds.put(R.id.tvAgainNewPwd, 10);
        sViewsWithIds.put(R.id.etAgainNewPassWord, 11);
        sViewsWithIds.put(R.id.btnSure, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers slot 0 plus slots 1 to 12. A new id placed in slot 13 or higher
        // needs this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // returning false. For example, R.id.bgView maps to slot 3, so bindings[3] goes in as the
        // first view argument, bgView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.talnomex.driver.widget.CleanableEditText) bindings[11]
            , (com.talnomex.driver.widget.CleanableEditText) bindings[8]
            , (com.talnomex.driver.widget.CleanableEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout after mapping, and setRootTag then records
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class uses, because no variable needs a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1L.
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
            // Accepts every id, stores nothing, and returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag: no expression reads a variable, so no view is written.
            mDirtyFlags = 0;
        }
    }
}
