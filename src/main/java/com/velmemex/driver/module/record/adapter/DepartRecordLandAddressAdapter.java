package com.velmemex.driver.module.record.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.order.OrderItemAddressBean;

import java.util.List;

/**
 * 陆运出车记录的地址列表
 */
public class DepartRecordLandAddressAdapter extends BaseQuickAdapter<OrderItemAddressBean, BaseViewHolder> {

    public DepartRecordLandAddressAdapter(List<OrderItemAddressBean> data) {
        super(R.layout.item_depart_record_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemAddressBean item) {
        helper.setText(R.id.address_title, item.title)
                .setText(R.id.address, item.getAddress())
                .setGone(R.id.time_layout, false);
    }
}
