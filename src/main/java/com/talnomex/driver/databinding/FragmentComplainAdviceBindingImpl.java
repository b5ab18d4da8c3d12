/*
 * Binds fragment_complain_advice, whose root is a NestedScrollView, and binds no data. The public
 * constructor maps the view tree into a 15-slot array using the id table. It then passes those
 * slots to the parent constructor in the parent's alphabetical parameter order, which differs from
 * slot order. The only state is one dirty bit, set by invalidateAll and cleared by
 * executeBindings. setVariable stores nothing, and onFieldChange ignores every change.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnomex.driver.R;

public class FragmentComplainAdviceBindingImpl extends FragmentComplainAdviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root. For example, R.id.imgDelete2 maps to slot 10, and
        // bindings[10] goes in as the eleventh view argument, imgDelete2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTheProposalsTitle, 1);
        sViewsWithIds.put(R.id.clContent, 2);
        sViewsWithIds.put(R.id.nsContent, 3);
        sViewsWithIds.put(R.id.etContent, 4);
        sViewsWithIds.put(R.id.imgContent1, 5);
        sViewsWithIds.put(R.id.imgContentAdd1, 6);
        sViewsWithIds.put(R.id.imgDelete1, 7);
        sViewsWithIds.put(R.id.imgContent2, 8);
        sViewsWithIds.put(R.id.imgContentAdd2, 9);
        sViewsWithIds.put(R.id.imgDelete2, 10);
        sViewsWithIds.put(R.id.imgContent3, 11);
        sViewsWithIds.put(R.id.imgContentAdd3, 12);
        sViewsWithIds.put(R.id.imgDelete3, 13);
        sViewsWithIds.put(R.id.btnSubmit, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentComplainAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 covers the root in slot 0 plus ids in slots 1 through 14. An id given
        // slot 15 or higher needs this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentComplainAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is tracked, which matches onFieldChange returning
        // false. Slot order and argument order differ: btnSubmit comes from slot 14 but is the
        // first view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Both the root in slot 0 and nsContent in slot 3 are NestedScrollView instances, but they
        // are separate views.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class uses.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no view is written.
            mDirtyFlags = 0;
        }
    }
}
