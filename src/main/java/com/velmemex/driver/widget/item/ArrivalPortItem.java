/*
 * Shows an arrival-port address row. The layout is inflated into the view itself, then setData
 * fills the address and a time text from an OrderItemAddressBean and passes navigation taps to the
 * base class's click handling.
 */
package com.velmemex.driver.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.order.OrderItemAddressBean;

public class ArrivalPortItem extends BaseNavigationItemLayout {
    /**
     * This mContacts hides the inherited field of the same name, so the base class's mContacts
     * stays unassigned for this item.
     */
    private TextView mAddressTitle, mLoadingAddress,mContacts;
    public ArrivalPortItem(Context context) {
        this(context, null);
    }

    public ArrivalPortItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrivalPortItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as parent attaches the layout and returns this view, so the lookups
        // below search the newly attached children.
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_arrival_port, this);
        mNavigationBtn = contentView.findViewById(R.id.navigation_btn);
        mAddressTitle = contentView.findViewById(R.id.loading_address_title);
        mLoadingAddress = contentView.findViewById(R.id.loading_address);
        mContacts = contentView.findViewById(R.id.contacts);
    }

    public void setData(OrderItemAddressBean orderItemAddressBeanList) {
        mAddressBean = orderItemAddressBeanList;

        mLoadingAddress.setText(orderItemAddressBeanList.getAddress());
        // The contacts view shows the bean's time. Only the navigation button gets a listener, so
        // this item never reaches onPhoneClick.
        mContacts.setText(orderItemAddressBeanList.time);
        mNavigationBtn.setOnClickListener(this);
    }
}
