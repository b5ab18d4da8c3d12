package com.velmemex.driver.module.find.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;

/**
 * Butter Knife binding that sets the activity's view fields and routes the four filter bars to
 * onClick.
 */
public class PalletListActivity_ViewBinding<T extends PalletListActivity> extends SimpleActivity_ViewBinding<T> {

    private View originLayoutView;
    private View destinationLayoutView;
    private View vehicleLengthLayoutView;
    private View vehicleModelLayoutView;

    public PalletListActivity_ViewBinding(T mActivity, Finder finder, Object object) {
        super(mActivity, finder, object);
        // The findRequired calls throw if a view is missing from the layout, so the fields are
        // never null after binding.
        mActivity.mPalletTypeGroup = finder.findRequiredViewAsType(object, R.id.pallet_type_rg, "field 'mPalletTypeGroup'", RadioGroup.class);
        mActivity.mRecyclerView = finder.findRequiredViewAsType(object, com.talnomex.driver.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        mActivity.mSwipeRefreshLayout = finder.findRequiredViewAsType(object, com.talnomex.driver.R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        mActivity.origin = finder.findRequiredViewAsType(object, R.id.origin, "field 'origin'", TextView.class);
        mActivity.destination = finder.findRequiredViewAsType(object, R.id.destination, "field 'destination'", TextView.class);
        mActivity.vehicleLength = finder.findRequiredViewAsType(object, R.id.vehicle_length, "field 'vehicleLength'", TextView.class);
        mActivity.vehicleModel = finder.findRequiredViewAsType(object, R.id.vehicle_model, "field 'vehicleModel'", TextView.class);

        originLayoutView = finder.findRequiredView(object, R.id.origin_layout, "method 'onClick'");
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one.
        originLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mActivity.onClick(view);
            }
        });

        destinationLayoutView = finder.findRequiredView(object, R.id.destination_layout, "method 'onClick'");
        destinationLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mActivity.onClick(view);
            }
        });

        vehicleLengthLayoutView = finder.findRequiredView(object, R.id.vehicle_length_layout, "method 'onClick'");
        vehicleLengthLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mActivity.onClick(view);
            }
        });

        vehicleModelLayoutView = finder.findRequiredView(object, R.id.vehicle_model_layout, "method 'onClick'");
        vehicleModelLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mActivity.onClick(view);
            }
        });

    }

    @Override
    public void unbind() {
        // The target is held in a local so the fields below are cleared on the same activity.
        PalletListActivity mActivity = target;
        super.unbind();

        mActivity.mPalletTypeGroup = null;
        mActivity.mRecyclerView = null;
        mActivity.mSwipeRefreshLayout = null;
        mActivity.origin = null;
        mActivity.destination = null;
        mActivity.vehicleLength = null;
        mActivity.vehicleModel = null;

        // The click listeners hold the activity, so they are detached along with the view
        // references.
        originLayoutView.setOnClickListener(null);
        originLayoutView = null;
        destinationLayoutView.setOnClickListener(null);
        destinationLayoutView = null;
        vehicleLengthLayoutView.setOnClickListener(null);
        vehicleLengthLayoutView = null;
        vehicleModelLayoutView.setOnClickListener(null);
        vehicleModelLayoutView = null;
    }
}
