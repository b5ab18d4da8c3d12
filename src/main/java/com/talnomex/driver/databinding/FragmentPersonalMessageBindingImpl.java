/*
 * Concrete binding for the personal message layout, which shows a person's name, ID number,
 * driving licence number and qualification certificate as read-only text. The constructor gathers
 * the tree into a 24-slot array, passes the public views to the base class, keeps two more text
 * views as private fields, and forces a first bind. setData or setVariable(4, …) sets a dirty bit
 * and requests a rebind. executeBindings then takes and clears mDirtyFlags under the binding's
 * lock, reads four strings from PersonDetail, and writes them into four text views.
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

// 个人认证_认证信息
public class FragmentPersonalMessageBindingImpl extends FragmentPersonalMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 through 23, for example R.id.toolbar to 5. Slots 0 to 4 are left
     * out: they are the root and the four bound text views, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.tvIdCardTitle, 7);
        sViewsWithIds.put(R.id.imgIdCardPositive, 8);
        sViewsWithIds.put(R.id.tvIdCardPositive, 9);
        sViewsWithIds.put(R.id.imgIdCardReverse, 10);
        sViewsWithIds.put(R.id.tvIdCardReverse, 11);
        sViewsWithIds.put(R.id.tvRealNameTitle, 12);
        sViewsWithIds.put(R.id.viewLine1, 13);
        sViewsWithIds.put(R.id.tvIdNumberTitle, 14);
        sViewsWithIds.put(R.id.viewLine2, 15);
        sViewsWithIds.put(R.id.tvFaceRecognition, 16);
        sViewsWithIds.put(R.id.imgFaceRecognition, 17);
        sViewsWithIds.put(R.id.tvDrivingLicenceTitle, 18);
        sViewsWithIds.put(R.id.imgDrivingLicence, 19);
        sViewsWithIds.put(R.id.tvDrivingLicenceNumber, 20);
        sViewsWithIds.put(R.id.tvOccupationalTitle, 21);
        sViewsWithIds.put(R.id.imgOccupational, 22);
        sViewsWithIds.put(R.id.tvOccupationalNumber, 23);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * tvDrivingLicenceNoValue and tvOccupationalNoValue are only reachable inside this class. They
     * have no entry in sViewsWithIds and are taken from slots 3 and 4.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvDrivingLicenceNoValue;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvOccupationalNoValue;
    /**
     * -1 sets every bit, so hasPendingBindings is true before the first bind. 0x1 marks new data,
     * and 0x2 marks invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentPersonalMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 24 covers slots 0 through 23, the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must agree with the slot map. For example, imgBack is registered at 6 and taken
        // from bindings[6]. tvIdNumber and tvRealName come from slots 2 and 1, which are not in
        // the map. The local field count is 0, so no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        // The root and the four bound text views have their tags cleared once mapping is done.
        // setRootTag then links the root to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDrivingLicenceNoValue = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvDrivingLicenceNoValue.setTag(null);
        this.tvOccupationalNoValue = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvOccupationalNoValue.setTag(null);
        this.tvIdNumber.setTag(null);
        this.tvRealName.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the text views are populated, or emptied when data is null,
        // even without a setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. A pending 0x1 bit disappears, but 0x2 alone still passes
            // the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag value means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled, and it is routed through setData. Every other id returns false and
        // leaves the binding untouched.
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
        // The value is stored before the flag is set, so the requested rebind reads this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified for id 4 before the rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setData that arrives during binding sets
            // a new bit, which is picked up on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnomex.driver.bean.PersonDetail data = mData;
        java.lang.String dataDriverLicenseNo = null;
        java.lang.String dataQualificationCertificate = null;
        java.lang.String dataFullName = null;
        java.lang.String dataIdCard = null;

        // Either bit passes. For example, after setData following a completed bind, the flags are
        // 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, all four strings stay null and the four text views end up empty.
                if (data != null) {
                    // read data.driverLicenseNo
                    dataDriverLicenseNo = data.getDriverLicenseNo();
                    // read data.qualificationCertificate
                    dataQualificationCertificate = data.getQualificationCertificate();
                    // read data.fullName
                    dataFullName = data.getFullName();
                    // read data.idCard
                    dataIdCard = data.getIdCard();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text is unchanged, so rebinding
            // the same PersonDetail causes no redundant text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrivingLicenceNoValue, dataDriverLicenseNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOccupationalNoValue, dataQualificationCertificate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdNumber, dataIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealName, dataFullName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
