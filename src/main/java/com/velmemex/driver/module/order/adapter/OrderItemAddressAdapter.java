/*
 * Binds each address of an order to a row with its title, address and a contacts line.
 */
package com.velmemex.driver.module.order.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.order.OrderItemAddressBean;

import java.util.List;

/**
 * 运单里的地址列表：标题、地址、联系人
 */
public class OrderItemAddressAdapter extends BaseQuickAdapter<OrderItemAddressBean, BaseViewHolder> {

    public OrderItemAddressAdapter(List<OrderItemAddressBean> data) {
        super(R.layout.item_order_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemAddressBean item) {
        // Contact person and phone are joined with a space and empty parts are skipped: "A" and
        // "123" give "A 123", a phone alone gives "123", and neither gives an empty string.
        String contacts = (TextUtils.isEmpty(item.contractPerson) ? "" : item.contractPerson + " ")
                + (TextUtils.isEmpty(item.mobile) ? "" : item.mobile);
        // In BaseViewHolder, setGone with true makes the view visible, so the contacts line shows
        // only when the joined text is not empty.
        helper.setText(R.id.address_title, item.title)
                .setText(R.id.address, item.getAddress())
                .setText(R.id.contacts, contacts)
                .setGone(R.id.contacts, !TextUtils.isEmpty(contacts));
    }
}
