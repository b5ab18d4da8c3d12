/*
 * Concrete about-us binding that copies three strings from an AboutUsBean into text views. setData
 * raises flag 0x1 and invalidateAll raises 0x2. Both fall under mask 0x3, so executeBindings
 * rereads tel, introduce and address whenever either flag is set and writes them through
 * TextViewBindingAdapter. A null bean leaves all three strings null, so the views receive null
 * text. Views with ids are located once through the sViewsWithIds map, while slots 1 to 3 hold the
 * expression-bound text views.
 */
package com.talnomex.driver.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only views without binding expressions, starting at 4. mapBindings fills slots 1 to 3
     * from binding tags on the three text views that show bean fields, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.tv_agreement, 6);
        sViewsWithIds.put(R.id.tvCompanyProfileTitle, 7);
        sViewsWithIds.put(R.id.tvServiceTelephoneTitle, 8);
        sViewsWithIds.put(R.id.tvCompanyAddressTitle, 9);
        sViewsWithIds.put(R.id.tvUnsubscribe, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 slots: the root, three expression-bound text views and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order follows the parent constructor. For example, tvCompanyProfile takes
        // bindings[1] and tvServiceTelephone takes bindings[2], both unmapped expression targets,
        // while tvAgreement takes bindings[6] from the R.id.tv_agreement entry.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the expression-bound views, so only the root carries this
        // binding through setRootTag.
        this.tvCompanyAddress.setTag(null);
        this.tvCompanyProfile.setTag(null);
        this.tvServiceTelephone.setTag(null);
        setRootTag(root);
        // Makes the first pass run even if setData is never called, and that pass writes null text
        // into the three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. With mask 0x3 it forces the text update even
                // though the data bit is clear.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 is also the one sent by notifyPropertyChanged in setData. Any other id returns
        // false, so a caller setting variables generically can tell the value was not accepted.
        boolean variableSet = true;
        // 4: id of the "data" variable
        if (4 == variableId) {
            setData((com.talnomex.driver.bean.AboutUsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talnomex.driver.bean.AboutUsBean Data) {
        // Stores the bean, then ORs in flag 0x1 under the lock, so a pending invalidate bit is
        // kept rather than overwritten.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the rebind that copies the strings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setData arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTel = null;
        java.lang.String dataIntroduce = null;
        java.lang.String dataAddress = null;
        com.talnomex.driver.bean.AboutUsBean data = mData;

        // Worked case: the constructor leaves 0x2, so 0x2 & 0x3 is nonzero, but data is null and
        // the strings stay null. After setData(bean) the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips the getters, avoiding a NullPointerException, and leaves each
                // string null.
                if (data != null) {
                    // read data.tel
                    dataTel = data.getTel();
                    // read data.introduce
                    dataIntroduce = data.getIntroduce();
                    // read data.address
                    dataAddress = data.getAddress();
                }
        }
        // Uses the same mask as above, so the getter reads and the text writes always happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyAddress, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyProfile, dataIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceTelephone, dataTel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
