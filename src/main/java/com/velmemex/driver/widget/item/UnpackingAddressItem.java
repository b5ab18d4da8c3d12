/*
 * Shows an unpacking address row. The constructors chain to one that inflates the layout and finds
 * the title, address, unpacking-time, navigation and contact views. setData then fills the title,
 * address and contact line from an OrderItemAddressBean, and registers this view so the base class
 * forwards navigation and phone taps.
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

public class UnpackingAddressItem extends BaseNavigationItemLayout {
    private TextView mAddressTitle, mLoadingAddress,mUnpackingTime;

    public UnpackingAddressItem(Context context) {
        this(context, null);
    }

    public UnpackingAddressItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnpackingAddressItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With this as parent, inflate attaches the layout and returns this view, so contentView
        // is the row itself.
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_unpacking_address, this);
        mAddressTitle = contentView.findViewById(R.id.loading_address_title);
        mLoadingAddress = contentView.findViewById(R.id.loading_address);
        mUnpackingTime = contentView.findViewById(R.id.unpacking_time);
        // These two assign the inherited fields whose ids, navigation_btn and contacts, the base
        // onClick switches on.
        mNavigationBtn = contentView.findViewById(R.id.navigation_btn);
        mContacts = contentView.findViewById(R.id.contacts);
    }

    public void setData(OrderItemAddressBean orderItemAddressBeanList) {
        // The bean must be stored before taps count; the base onClick returns early while it is
        // null.
        mAddressBean = orderItemAddressBeanList;
        mAddressTitle.setText(orderItemAddressBeanList.title);

        mLoadingAddress.setText(orderItemAddressBeanList.getAddress());
        // The contact line is "person（mobile）" with full-width brackets and the mobile tinted
        // 0x448afe; a null person or mobile is handed to SpanUtils unchanged.
        mContacts.setText(new SpanUtils().append(orderItemAddressBeanList.contractPerson).append("（")
                .append(orderItemAddressBeanList.mobile).setForegroundColor(Color.rgb(0x44, 0x8a, 0xfe))
                .append("）").create());
        mNavigationBtn.setOnClickListener(this);
        // Both views use this as listener, so one onClick serves navigation and phone taps.
        mContacts.setOnClickListener(this);
    }
}
