/*
 * Binds a location string to one text view, and hands the adapter and grid manager to
 * CustomBindAdapter.setAdapter for the RecyclerView. Each setter stores its value, raises its own
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits under the
 * lock and runs only the updates whose mask matches. The constructor finds the root, the text view
 * and the RecyclerView through layout tags in slots 0 to 2, and the other views by id in slots 3
 * to 12. It then schedules a full first pass.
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

public class FragmentSelectAddressBindingImpl extends FragmentSelectAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llLocation, 6);
        sViewsWithIds.put(R.id.iv_location, 7);
        sViewsWithIds.put(R.id.tvLoadTitle, 8);
        sViewsWithIds.put(R.id.tvCallBack, 9);
        sViewsWithIds.put(R.id.tvLoadName, 10);
        sViewsWithIds.put(R.id.viewBottom, 11);
        sViewsWithIds.put(R.id.btnSure, 12);
    }

    /**
     * The root and the location text view; neither is exposed as a public field, and they are kept
     * so their tags can be cleared and the text can be set.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * 13 is one more than the highest slot used, 12 for btnSure.
     */
    public FragmentSelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.view.View) bindings[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x8 alone, and both masks in executeBindings include it. The first pass therefore
     * sets the text and makes the adapter call even if no setter has run, and null values are
     * passed in that case.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true until the first pass clears the all-ones start value, and again whenever a
     * setter or invalidateAll raises a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id not listed leaves all state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // generated variable ids: 6 = manager, 5 = location, 1 = adapter
        if (6 == variableId) {
            setManager((androidx.recyclerview.widget.GridLayoutManager) variable);
        } else if (5 == variableId) {
            setLocation((java.lang.String) variable);
        } else if (1 == variableId) {
            setAdapter((com.talnomex.driver.adapter.SelectAddressAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 matches only the RecyclerView mask, so changing the manager never touches the text
     * view.
     */
    @Override
    public void setManager(@Nullable androidx.recyclerview.widget.GridLayoutManager Manager) {
        this.mManager = Manager;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only the text mask, so the RecyclerView call is not repeated for a new
     * location.
     */
    @Override
    public void setLocation(@Nullable java.lang.String Location) {
        this.mLocation = Location;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only the RecyclerView mask, the same as the manager bit.
     */
    @Override
    public void setAdapter(@Nullable com.talnomex.driver.adapter.SelectAddressAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flags inside the lock lets a setter that runs during this pass raise a new bit
     * and request another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once after the snapshot, so the calls below use the values present at
        // that moment.
        androidx.recyclerview.widget.GridLayoutManager manager = mManager;
        java.lang.String location = mLocation;
        com.talnomex.driver.adapter.SelectAddressAdapter adapter = mAdapter;

        // Mask 0xa covers location and invalidate all. After only setLocation the flags are 0x2:
        // 0x2 & 0xa is nonzero, so the text is set, and 0x2 & 0xd is 0, so the RecyclerView call
        // is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, location);
        }
        // Mask 0xd covers manager, adapter and invalidate all. A change to either one passes both
        // current values, so a null manager is passed if only the adapter has been set.
        if ((dirtyFlags & 0xdL) != 0) {

            com.talnomex.driver.bindAdapter.CustomBindAdapter.setAdapter(this.recyclerView, adapter, manager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manager
        flag 1 (0x2L): location
        flag 2 (0x4L): adapter
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
