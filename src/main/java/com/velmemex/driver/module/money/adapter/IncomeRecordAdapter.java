/*
 * Binds each income record to one row of the item_income_record layout: order number, goods name,
 * money fields, times and remark, plus an order-type label picked from the record's type and send
 * type.
 */
package com.velmemex.driver.module.money.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.money.IncomeRecordItemBean;
import com.velmemex.driver.util.depart.DepartTypeUtil;

import java.util.List;

public class IncomeRecordAdapter extends BaseQuickAdapter<IncomeRecordItemBean, BaseViewHolder> {

    public IncomeRecordAdapter(List<IncomeRecordItemBean> data) {
        super(R.layout.item_income_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeRecordItemBean item) {
        // An empty totalOut is shown as a formatted "0.00". Empty prepay or pay amounts set null
        // text instead, so those fields show blank rather than a zero amount.
        helper.setText(R.id.order_code, item.orderNo)
                .setText(R.id.goods_name, item.commodityName)
                .setText(R.id.total_money, TextUtils.isEmpty(item.totalOut) ? mContext.getString(R.string.order_item_money_format, "0.00") : mContext.getString(R.string.order_item_money_format, item.totalOut))
                .setText(R.id.departure_time, item.sendTime)
                .setText(R.id.pre_pay_time, item.prepayDate)
                .setText(R.id.pay_time, item.payDate)
                .setText(R.id.pre_fee, TextUtils.isEmpty(item.prepayAmount) ? null : mContext.getString(R.string.order_item_money_format, item.prepayAmount))
                .setText(R.id.pay_fee, TextUtils.isEmpty(item.payAmount) ? null : mContext.getString(R.string.order_item_money_format, item.payAmount))
                .setText(R.id.order_remark, item.remark);
        // DepartTypeUtil maps type and sendType to a code: 2 gives port destination, 1 gives port
        // shipment and 0 gives land transport. Any other code sets no order_type text in this
        // call.
        switch (DepartTypeUtil.getDepartType(item.type, item.sendType)) {
            case 2:
                helper.setText(R.id.order_type,R.string.order_item_type_domestic_trade_port_destination);
                break;
            case 1:
                helper.setText(R.id.order_type,R.string.order_item_type_domestic_trade_port_shipment);
                break;
            case 0:
                helper.setText(R.id.order_type,R.string.order_item_type_land_transportation);
                break;
        }
    }
}
