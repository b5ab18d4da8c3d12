/*
 * Shows a delivery address row with a title, an address and a contact line built from an
 * OrderItemAddressBean. Both the navigation button and the contact line forward taps to the base
 * class.
 */
package com.velmemex.driver.widget.item;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.order.OrderItemAddressBean;
import com.velmemex.driver.util.SpanUtils;

public class DeliveryAddressItem extends BaseNavigationItemLayout {
    private TextView mAddressTitle, mLoadingAddress;

    /**
     * This one-argument constructor is the only one, so the view is built in code; XML inflation
     * needs a (Context, AttributeSet) constructor.
     */
    public DeliveryAddressItem(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_delivery_address, this);
        mNavigationBtn = contentView.findViewById(R.id.navigation_btn);
        mAddressTitle = contentView.findViewById(R.id.loading_address_title);
        mLoadingAddress = contentView.findViewById(R.id.loading_address);
        mContacts = contentView.findViewById(R.id.contacts);
    }

    public void setData(OrderItemAddressBean orderItemAddressBeanList) {
        mAddressBean = orderItemAddressBeanList;
        mAddressTitle.setText(orderItemAddressBeanList.title);

        mLoadingAddress.setText(orderItemAddressBeanList.getAddress());
        // Builds "person（mobile）" with full-width brackets and colours the mobile number blue
        // (0x448afe).
        mContacts.setText(new SpanUtils().append(orderItemAddressBeanList.contractPerson).append("（")
                .append(orderItemAddressBeanList.mobile).setForegroundColor(Color.rgb(0x44, 0x8a, 0xfe))
                .append("）").create());
        mNavigationBtn.setOnClickListener(this);
        // Making the contact line clickable lets the base onClick reach onPhoneClick with the
        // bean's mobile.
        mContacts.setOnClickListener(this);
    }
}
