/*
 * Concrete binding for the personal authentication layout. The constructor collects the view tree
 * into an array by slot index, passes those views to the base constructor and forces a first bind.
 * Data arrives through setData or setVariable(4, …). Either call sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears the flags, reads fullName and
 * qualificationCertificate from the PersonDetail, and writes them into the three edit texts.
 * mDirtyFlags is the only state shared between these steps, and every read or write of it
 * synchronizes on the binding.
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

// 个人认证
public class FragmentPersonalAuthenticationBindingImpl extends FragmentPersonalAuthenticationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, for example R.id.btnSubmit to 22. Slots
     * 0 to 3 are not listed: they are the root and the three edit texts, whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.clIdCard, 6);
        sViewsWithIds.put(R.id.tvIdCardTitle, 7);
        sViewsWithIds.put(R.id.imgIdCardPositive, 8);
        sViewsWithIds.put(R.id.btnIdCardPositive, 9);
        sViewsWithIds.put(R.id.imgIdCardReverse, 10);
        sViewsWithIds.put(R.id.btnIdCardReverse, 11);
        sViewsWithIds.put(R.id.clDriving, 12);
        sViewsWithIds.put(R.id.tvDrivingLicence, 13);
        sViewsWithIds.put(R.id.imgDrivingLicence, 14);
        sViewsWithIds.put(R.id.btnDrivingLicence, 15);
        sViewsWithIds.put(R.id.imgInVisible, 16);
        sViewsWithIds.put(R.id.clOccupational, 17);
        sViewsWithIds.put(R.id.tvOccupational, 18);
        sViewsWithIds.put(R.id.imgOccupational, 19);
        sViewsWithIds.put(R.id.btnOccupational, 20);
        sViewsWithIds.put(R.id.imgInVisible1, 21);
        sViewsWithIds.put(R.id.btnSubmit, 22);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first bind.
     * Bit 0x1 marks a new data value and bit 0x2 marks invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentPersonalAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 23 covers slots 0 through 22, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot registered for that view. For example,
        // btnDrivingLicence is registered at 15 and read from bindings[15]. The leading 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // After mapping, the tags on the three bound edit texts and on the root are cleared, and
        // setRootTag links the root view to this binding.
        this.etDrivingLicence.setTag(null);
        this.etIdCardReverse.setTag(null);
        this.etOccupational.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs even if setData is never
        // called; with data null, the edit texts end up empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing: any pending data bit is replaced by 0x2. This loses
            // nothing, because the mask in executeBindings accepts either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the data variable, the same id that setData passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (4 == variableId) {
            setData((com.talnomex.driver.bean.PersonDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talnomex.driver.bean.PersonDetail Data) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setData call during the bind
        // therefore sets a fresh bit and causes another pass, instead of being wiped by a later
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnomex.driver.bean.PersonDetail data = mData;
        java.lang.String dataQualificationCertificate = null;
        java.lang.String dataFullName = null;

        // 0x3 covers both bits. After the constructor, for example, the flags are 0x2, and 0x2 &
        // 0x3 = 2, which is non-zero, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, both strings stay null and the edit texts are cleared.
                if (data != null) {
                    // read data.qualificationCertificate
                    dataQualificationCertificate = data.getQualificationCertificate();
                    // read data.fullName
                    dataFullName = data.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so an unchanged value does not reset the field's contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDrivingLicence, dataFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCardReverse, dataFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOccupational, dataQualificationCertificate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
