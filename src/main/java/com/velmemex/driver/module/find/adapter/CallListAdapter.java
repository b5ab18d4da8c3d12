/*
 * Binds each call entry to a list row: goods name through a format string, start and end address,
 * phone and call time. The call button is registered as a child click, so taps on it reach the
 * adapter's child-click listener rather than the row's item click.
 */
package com.velmemex.driver.module.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.find.CallItemBean;

import java.util.List;

/**
 * @Description: 调车列表适配器
 */
public class CallListAdapter extends BaseQuickAdapter<CallItemBean, BaseViewHolder> {

    public CallListAdapter(List<CallItemBean> data) {
        super(R.layout.item_call_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallItemBean item) {
        helper.addOnClickListener(R.id.call_btn)
                .setText(R.id.goods_name, mContext.getString(R.string.goods_name_format, item.commodityName))
                .setText(R.id.origin, item.addr)
                .setText(R.id.destination, item.desAddr)
                .setText(R.id.mobile, item.callPhone)
                .setText(R.id.time_display, item.callTime);
    }
}
