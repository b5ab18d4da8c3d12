package com.velmemex.driver.module.record.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.order.OrderItemAddressBean;

import java.util.List;

/**
 * 港口出车记录的地址列表，带装箱/配送时间
 */
public class DepartRecordPortAddressAdapter extends BaseQuickAdapter<OrderItemAddressBean, BaseViewHolder> {

    public DepartRecordPortAddressAdapter(List<OrderItemAddressBean> data) {
        super(R.layout.item_depart_record_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemAddressBean item) {
        helper.setText(R.id.address_title, item.title)
                .setText(R.id.address, item.getAddress())
                .setGone(R.id.time_layout, true)
                .setText(R.id.time_title, item.timeTitle)
                .setText(R.id.time, TextUtils.isEmpty(item.time) ? "无" : item.time);
    }
}
