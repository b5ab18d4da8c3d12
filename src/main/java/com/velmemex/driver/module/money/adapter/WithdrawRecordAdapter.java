/*
 * Binds each withdrawal record to one row of the item_withdraw_record layout, showing its date,
 * amount, commission and a text label for its numeric status code.
 */
package com.velmemex.driver.module.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.money.WithdrawRecordItemBean;
import com.velmemex.driver.util.TimeUtils;

import java.util.List;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordItemBean, BaseViewHolder> {

    public WithdrawRecordAdapter(List<WithdrawRecordItemBean> data) {
        super(R.layout.item_withdraw_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordItemBean item) {
        // The date text comes from TimeUtils.getTime applied to eventTime. Amount and commission
        // are bound as given, with no money format, unlike the income rows.
        helper.setText(R.id.withdraw_date, TimeUtils.getTime(item.eventTime))
                .setText(R.id.withdraw_amount, item.amount)
                .setText(R.id.commission, item.commission);
        // Each status code maps to a fixed label. Codes other than 0, 1, 2, 3, 7 and 111 clear the
        // status text in this call. Each case breaks, so their order does not matter.
        switch (item.status) {
            case 0:
                //未付款
                helper.setText(R.id.status,"未付款");
                break;
            case 7:
                //银行处理中
                helper.setText(R.id.status,"银行处理中");
                break;
            case 1:
                //系统处理中
                helper.setText(R.id.status,"系统处理中");
                break;
            case 2:
                //交易成功
                helper.setText(R.id.status,"交易成功");
                break;
            case 3:
                //交易失败
                helper.setText(R.id.status,"交易失败");
                break;
            case 111:
                //交易不存在
                helper.setText(R.id.status,"交易不存在");
                break;
            default:
                helper.setText(R.id.status, "");
                break;
        }
    }
}
