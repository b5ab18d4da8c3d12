/*
 * Shared click handling for the address rows. Subclasses store the bound OrderItemAddressBean and
 * register themselves as click listener on their views. onClick then turns taps on the navigation
 * button or the contacts view into calls on an OnNavigationButtonClickListener set from outside.
 */
package com.velmemex.driver.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.order.OrderItemAddressBean;

public class BaseNavigationItemLayout extends BaseItemLayout implements  View.OnClickListener {
    protected TextView mContacts;
    protected ImageView mNavigationBtn;
    protected OrderItemAddressBean mAddressBean;
    public BaseNavigationItemLayout(Context context) {
        this(context, null);
    }

    public BaseNavigationItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseNavigationItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped until setData has stored a bean and a listener has been set; the two
        // may happen in either order.
        if (mAddressBean == null || mClickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.navigation_btn:
                LogUtils.d("----------------------->"+mAddressBean.latitude+"==="+mAddressBean.longitude);
                // Navigation is offered only when the bean has an address; the coordinates are
                // passed on as they are, without a null check.
                if (mAddressBean.getAddress() != null) {
                    mClickListener.onNaviBtnClick(mAddressBean.latitude, mAddressBean.longitude);
                }

                break;
            // The phone callback fires only when a mobile number exists; taps on views with any
            // other id fall through and are ignored.
            case R.id.contacts:
                String mobile  = mAddressBean.mobile;
                if (mobile != null) {
                    mClickListener.onPhoneClick(mobile);
                }

                break;
        }
    }

    protected OnNavigationButtonClickListener mClickListener;
    /**
     * Replaces any previous listener; passing null turns both callbacks off.
     */
    public void setNavigationButtonClickListener(OnNavigationButtonClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface  OnNavigationButtonClickListener {
        void onNaviBtnClick(Double latitude, Double longitude);
        void  onPhoneClick(String phone);
    }
}
