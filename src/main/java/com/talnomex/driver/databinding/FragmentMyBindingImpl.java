/*
 * Keeps the screen in step with five bindable values. Each setter stores its value, sets one dirty
 * bit, notifies property listeners and requests a rebind. executeBindings later copies and clears
 * the bits under the lock, then rewrites only the views whose mask overlaps them. Bit 0x20 means a
 * full refresh: invalidateAll sets it and every mask includes it, so the first pass after
 * construction writes every bound view. Beans are read, never observed, so a change inside a bean
 * reaches the screen only when its setter is called again.
 */
package com.talnomex.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnomex.driver.R;

/**
 * Writes the cached name and mobile, the app version and the balance, total income and order count
 * of UserDataBean, and the unread count on the message icon (hidden at 0).
 */
public class FragmentMyBindingImpl extends FragmentMyBinding  {

    /**
     * Stays null: no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 and 35 are found by tag: the root and the seven written text views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views from slot 7 to slot 34 are found by id. The parent exposes them, but no binding
        // writes them.
        sViewsWithIds.put(R.id.imgMyBg, 7);
        sViewsWithIds.put(R.id.imgMyMessage, 8);
        sViewsWithIds.put(R.id.imgMyHeader, 9);
        sViewsWithIds.put(R.id.clEarnings, 10);
        sViewsWithIds.put(R.id.llAccount, 11);
        sViewsWithIds.put(R.id.llAccumulatedIncome, 12);
        sViewsWithIds.put(R.id.llTotalWaybill, 13);
        sViewsWithIds.put(R.id.btnGasolineCard, 14);
        sViewsWithIds.put(R.id.bgView1, 15);
        sViewsWithIds.put(R.id.tvAuthStateAll, 16);
        sViewsWithIds.put(R.id.tvGoPersonalDetails, 17);
        sViewsWithIds.put(R.id.tvPersonVerifyState, 18);
        sViewsWithIds.put(R.id.viewLine1, 19);
        sViewsWithIds.put(R.id.tvGoCarDetails, 20);
        sViewsWithIds.put(R.id.tvCarVerifyState, 21);
        sViewsWithIds.put(R.id.bgView2, 22);
        sViewsWithIds.put(R.id.layoutTax, 23);
        sViewsWithIds.put(R.id.tvToTax, 24);
        sViewsWithIds.put(R.id.viewLine2, 25);
        sViewsWithIds.put(R.id.tvGoAddBankCard, 26);
        sViewsWithIds.put(R.id.viewLine3, 27);
        sViewsWithIds.put(R.id.tvGoChangePwd, 28);
        sViewsWithIds.put(R.id.viewLine4, 29);
        sViewsWithIds.put(R.id.tvGoComplaints, 30);
        sViewsWithIds.put(R.id.viewLine5, 31);
        sViewsWithIds.put(R.id.tvCallService, 32);
        sViewsWithIds.put(R.id.tvGoAboutUs, 33);
        sViewsWithIds.put(R.id.tvLogOut, 34);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The private fields hold the written views the parent does not expose: slot 1 shows realName,
     * slots 3 to 5 show balance, total income and order count.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Slot 35 shows the unread count, and its visibility follows that count.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView35;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots cover indices 0 to 35, the highest slot in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, so slot numbers jump around. Slots 2 and
        // 6 are the only tag-found views passed up, and they become tvAppVersion and
        // tvPhoneNumber, which this class writes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each tag that mapBindings matched is cleared once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.tvAppVersion.setTag(null);
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set. Every check in executeBindings includes 0x20; for
                // example, 0x20 & 0x28 is nonzero, so every bound view is written.
                mDirtyFlags = 0x20L;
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
        // An unknown id leaves variableSet false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 2: appVersion, 8: realName, 7: mobile, 4: data, 10: unReadNum
        if (2 == variableId) {
            setAppVersion((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setRealName((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setMobile((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setData((com.talnomex.driver.bean.UserDataBean) variable);
        }
        else if (10 == variableId) {
            setUnReadNum((com.talnomex.driver.bean.UnreadNumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order is store, mark 0x1, notify id 2, then request a rebind; only the app version text
     * reads this bit.
     */
    public void setAppVersion(@Nullable java.lang.String AppVersion) {
        this.mAppVersion = AppVersion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds only the name text in slot 1.
     */
    public void setRealName(@Nullable java.lang.String RealName) {
        this.mRealName = RealName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds only the phone-number view.
     */
    public void setMobile(@Nullable java.lang.String Mobile) {
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes balance, total income and order count together. The bean's getters are
     * read only during a pass, so calling this again is the way to show new values.
     */
    public void setData(@Nullable com.talnomex.driver.bean.UserDataBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives both the unread text and its visibility.
     */
    public void setUnReadNum(@Nullable com.talnomex.driver.bean.UnreadNumBean UnReadNum) {
        this.mUnReadNum = UnReadNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock. A setter that runs during this pass sets a fresh
            // bit and requests another pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appVersion = mAppVersion;
        java.lang.String realName = mRealName;
        java.lang.String mobile = mMobile;
        com.talnomex.driver.bean.UserDataBean data = mData;
        // These defaults apply when a bean is null: null texts and a count of 0.
        java.lang.Number dataBalance = null;
        java.lang.Number dataTotalIncome = null;
        int dataGrabNum = 0;
        java.lang.String stringValueOfDataBalance = null;
        java.lang.String stringValueOfDataTotalIncome = null;
        java.lang.String stringValueOfDataGrabNum = null;
        com.talnomex.driver.bean.UnreadNumBean unReadNum = mUnReadNum;
        int unReadNumNum = 0;

        // Mask 0x28 is data (0x8) or full refresh (0x20). After setData alone, 0x8 & 0x28 = 0x8,
        // so this block runs, while the 0x22 check gives 0x8 & 0x22 = 0 and the name is left
        // alone.
        if ((dirtyFlags & 0x28L) != 0) {



                // With null data the three texts stay null and the views are emptied.
                if (data != null) {
                    // read data.balance
                    dataBalance = data.getBalance();
                    // read data.totalIncome
                    dataTotalIncome = data.getTotalIncome();
                    // read data.grabNum
                    dataGrabNum = data.getGrabNum();
                    // read String.valueOf(data.balance)
                    stringValueOfDataBalance = java.lang.String.valueOf(dataBalance);
                    // read String.valueOf(data.totalIncome)
                    stringValueOfDataTotalIncome = java.lang.String.valueOf(dataTotalIncome);
                    // read String.valueOf(data.grabNum)
                    stringValueOfDataGrabNum = java.lang.String.valueOf(dataGrabNum);
                }
        }
        // 0x22: realName changed, or a full refresh.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, realName);
        }
        // Same mask as the read above, so the three strings are written only in a pass that
        // computed them.
        if ((dirtyFlags & 0x28L) != 0) {

            // With a bean present, a null balance or income becomes the text "null", since
            // String.valueOf of a null object returns that word.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfDataBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfDataTotalIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfDataGrabNum);
        }
        // 0x21: appVersion changed, or a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, appVersion);
        }
        // 0x24: mobile changed, or a full refresh.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, mobile);
        }
        // 0x30: unReadNum changed, or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

                // A null bean leaves the count at 0, so the text becomes "0" and the view is
                // hidden.
                if (unReadNum != null) {
                    // read unReadNum.num
                    unReadNumNum = unReadNum.getNum();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, java.lang.String.valueOf(unReadNumNum));
            // For example, num 3 gives "3" and VISIBLE, while 0 or -1 gives GONE.
            this.mboundView35.setVisibility(unReadNumNum > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appVersion
        flag 1 (0x2L): realName
        flag 2 (0x4L): mobile
        flag 3 (0x8L): data
        flag 4 (0x10L): unReadNum
        flag 5 (0x20L): null
    flag mapping end*/
}
