/*
 * Concrete binding for the car data screen: it locates twenty-six views (the root plus twenty-five
 * fields) and copies the carTeam string into the etMotorcade edit text. A dirty-flag bitmask ties
 * the methods together. setCarTeam and invalidateAll set bits and request a rebind,
 * hasPendingBindings reports any set bit, and executeBindings clears the mask before writing the
 * text. The mask is guarded by synchronizing on the binding, while mCarTeam is assigned outside
 * that lock.
 */
package com.talnomex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

public class FragmentCarDataAuthenticationBindingImpl extends FragmentCarDataAuthenticationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 25; slot 0 (the root layout) and slot 1 (etMotorcade) have no
        // entry, and the constructor clears their tags after reading them from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.clMotorcade, 4);
        sViewsWithIds.put(R.id.tvMotorcadeTitle, 5);
        sViewsWithIds.put(R.id.clDriving, 6);
        sViewsWithIds.put(R.id.tvDrivingLicence, 7);
        sViewsWithIds.put(R.id.imgDrivingLicencePositive, 8);
        sViewsWithIds.put(R.id.btnDrivingLicencePositive, 9);
        sViewsWithIds.put(R.id.imgDrivingLicenceReverse, 10);
        sViewsWithIds.put(R.id.btnDrivingLicenceReverse, 11);
        sViewsWithIds.put(R.id.clOccupational, 12);
        sViewsWithIds.put(R.id.tvIdCardTitle, 13);
        sViewsWithIds.put(R.id.imgIdCardPositive, 14);
        sViewsWithIds.put(R.id.btnIdCardPositive, 15);
        sViewsWithIds.put(R.id.tvAutomobileInsurance, 16);
        sViewsWithIds.put(R.id.imgAutomobileInsurance, 17);
        sViewsWithIds.put(R.id.btnAutomobileInsurance, 18);
        sViewsWithIds.put(R.id.clIdCard, 19);
        sViewsWithIds.put(R.id.tvRoadTransport, 20);
        sViewsWithIds.put(R.id.imgRoadTransport, 21);
        sViewsWithIds.put(R.id.btnRoadTransport, 22);
        sViewsWithIds.put(R.id.etRoadTransport, 23);
        sViewsWithIds.put(R.id.imgInVisible, 24);
        sViewsWithIds.put(R.id.btnSubmit, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCarDataAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 through 25, the highest being btnSubmit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCarDataAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the type of the view at that slot; slot 1 goes to etMotorcade
        // and slot 23 to etRoadTransport, and swapping two same-typed slots would silently bind
        // the wrong widget.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        this.etMotorcade.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first scheduled pass writes carTeam, still null
        // here, into etMotorcade.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, the bit that stands for invalidating everything;
                // since executeBindings tests 0x3, this alone forces the text to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True for any set bit, including the all-ones initial value that is in place
                // before invalidateAll runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "carTeam" variable
        if (3 == variableId) {
            // Id 3 is the only accepted id; a non-String value here throws ClassCastException, and
            // other ids return false and change nothing.
            setCarTeam((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarTeam(@Nullable java.lang.String CarTeam) {
        this.mCarTeam = CarTeam;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 3, matching setVariable, so listeners and the variable id stay in step.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass was given a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a setCarTeam racing with this
            // pass leaves its bit set and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String carTeam = mCarTeam;

        if ((dirtyFlags & 0x3L) != 0) {

            // Written even when carTeam is null: for example, setCarTeam(null) sets the flags to
            // 0x1, the mask test passes, and the edit text receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMotorcade, carTeam);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carTeam
        flag 1 (0x2L): null
    flag mapping end*/
}
