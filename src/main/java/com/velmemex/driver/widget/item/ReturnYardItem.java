/*
 * Shows a return-yard row with only the address and a remark from an OrderItemAddressBean.
 */
package com.velmemex.driver.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.order.OrderItemAddressBean;

public class ReturnYardItem extends BaseNavigationItemLayout {
    private TextView mLoadingAddress, mRemark;
    public ReturnYardItem(Context context) {
        this(context, null);
    }

    public ReturnYardItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReturnYardItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * No navigation button or contact view is looked up here, so mNavigationBtn and mContacts stay
     * null and no click listener is registered. The base onClick never runs for this item.
     */
    private void initView() {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_return_yard, this);
        mLoadingAddress = contentView.findViewById(R.id.loading_address);
        mRemark = contentView.findViewById(R.id.remark);
    }

    public void setData(OrderItemAddressBean orderItemAddressBeanList) {
        mAddressBean = orderItemAddressBeanList;

        // Both texts come straight from the bean; a null remark leaves the TextView empty.
        mLoadingAddress.setText(orderItemAddressBeanList.getAddress());
        mRemark.setText(orderItemAddressBeanList.remark);
    }
}
