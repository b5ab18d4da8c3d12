/*
 * Shows a loading address row. Its layout is inflated into the view at construction. setData then
 * binds the title, address and a contact line from an OrderItemAddressBean, and registers this
 * view as click listener so the base class can forward navigation and phone taps.
 */
package com.velmemex.driver.widget.item;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.order.OrderItemAddressBean;
import com.velmemex.driver.util.SpanUtils;

public class LoadingAddressItem extends BaseNavigationItemLayout {
    private TextView mAddressTitle, mLoadingAddress;

    /**
     * The constructors chain to the three-argument one, so initView runs once however the view is
     * created, including XML inflation.
     */
    public LoadingAddressItem(Context context) {
        this(context, null);
    }

    public LoadingAddressItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingAddressItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // inflate with this as parent attaches the layout and returns this view; the ids below are
        // looked up among its new children.
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_loading_address, this);
        mAddressTitle = contentView.findViewById(R.id.loading_address_title);
        mNavigationBtn = contentView.findViewById(R.id.navigation_btn);
        mLoadingAddress = contentView.findViewById(R.id.loading_address);
        mContacts = contentView.findViewById(R.id.contacts);
    }

    public void setData(OrderItemAddressBean orderItemAddressBeanList) {
        // The bean is stored first because the base onClick ignores taps while mAddressBean is
        // null.
        mAddressBean = orderItemAddressBeanList;
        mAddressTitle.setText(orderItemAddressBeanList.title);

        mLoadingAddress.setText(orderItemAddressBeanList.getAddress());
        // The contact line reads "person（mobile）", with the mobile tinted 0x448afe and full-width
        // brackets around it.
        mContacts.setText(new SpanUtils().append(orderItemAddressBeanList.contractPerson).append("（")
                .append(orderItemAddressBeanList.mobile).setForegroundColor(Color.rgb(0x44, 0x8a, 0xfe))
                .append("）").create());
        mNavigationBtn.setOnClickListener(this);
        // Both views share this as listener, so one onClick tells navigation from phone taps by
        // view id.
        mContacts.setOnClickListener(this);
    }
}
