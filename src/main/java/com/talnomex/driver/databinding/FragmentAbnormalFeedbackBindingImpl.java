/*
 * Concrete binding for the abnormal-feedback layout, which has no variables and no expressions, so
 * its only work is locating views. The constructor asks mapBindings to walk the root and place
 * each view into a 17-slot array, then hands the typed entries to the abstract parent. The
 * dirty-flag methods keep the usual rebind contract, but executeBindings only clears the flag
 * because nothing is written into the views.
 */
package com.talnomex.driver.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

public class FragmentAbnormalFeedbackBindingImpl extends FragmentAbnormalFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 holds the root
     * ConstraintLayout, read below as bindings[0], so numbering here starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvTheProposalsTitle, 3);
        sViewsWithIds.put(R.id.nsContent, 4);
        sViewsWithIds.put(R.id.etContent, 5);
        sViewsWithIds.put(R.id.tvAbnormalPictures, 6);
        sViewsWithIds.put(R.id.imgContent1, 7);
        sViewsWithIds.put(R.id.imgContentAdd1, 8);
        sViewsWithIds.put(R.id.imgDelete1, 9);
        sViewsWithIds.put(R.id.imgContent2, 10);
        sViewsWithIds.put(R.id.imgContentAdd2, 11);
        sViewsWithIds.put(R.id.imgDelete2, 12);
        sViewsWithIds.put(R.id.imgContent3, 13);
        sViewsWithIds.put(R.id.imgContentAdd3, 14);
        sViewsWithIds.put(R.id.imgDelete3, 15);
        sViewsWithIds.put(R.id.btnSubmit, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAbnormalFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 is the array size: the root plus the 16 ids in sViewsWithIds. Adding a view to the
        // layout means raising this count and adding a map entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAbnormalFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable fields are tracked. Each index must match the map, for example btnSubmit
        // was registered at 16, so bindings[16] is cast to MaterialButton. A mismatch fails with
        // ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the view is captured. setRootTag then records this
        // binding on the root so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this assignment narrows it to 0x1, the
                // only flag. Assigning rather than OR-ing replaces whatever was pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored for any id, and the result is true
        // whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
