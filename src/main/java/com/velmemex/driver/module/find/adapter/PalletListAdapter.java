/*
 * Binds pallet list rows in two layouts chosen by each item's view type: type 1 gets the grab row
 * and type 0 gets the call row. The multi-item base adapter maps each view type to its registered
 * layout, then calls convert once per row to fill the text fields and hook up the row's button,
 * whose clicks reach the host through the adapter's child-click listener.
 */
package com.velmemex.driver.module.find.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.find.PalletItemBean;
import com.velmemex.driver.util.TimeUtils;

import java.util.List;

/**
 * @Description: 托盘列表适配器
 */
public class PalletListAdapter extends BaseMultiItemQuickAdapter<PalletItemBean, BaseViewHolder> {


    public PalletListAdapter(List<PalletItemBean> data) {
        super(data);
        // Type 1 is the grab layout and type 0 the call layout; these numbers must match the item
        // types that the beans report.
        addItemType(1, R.layout.item_pallet_list_grab);
        addItemType(0, R.layout.item_pallet_list_call);
    }

    @Override
    protected void convert(BaseViewHolder helper, PalletItemBean item) {
        // The view type comes from the item's getItemType through the base adapter; a value other
        // than 0 or 1 matches no case and leaves the row unbound.
        switch (helper.getItemViewType()) {
            case 1:
                // The unit price ends in /车 (per truck) when clearingForm contains "1" and in /吨
                // (per ton) otherwise, including when clearingForm is null; for example unitprice
                // 120 with clearingForm "1" shows 单价：¥120/车. An empty or null remark shows 无.
                helper.addOnClickListener(R.id.taking_btn)
                        .setText(R.id.goods_name, mContext.getString(R.string.goods_name_format, item.commodityName))
                        .setText(R.id.time_display, item.createDateStr)
                        .setText(R.id.origin, item.addr)
                        .setText(R.id.destination, item.desAddr)
                        .setText(R.id.total_weight, mContext.getString(R.string.total_weight_format, item.totalWeight))
                        .setText(R.id.unit_price, "单价：¥" + item.unitprice + (item.clearingForm != null && item.clearingForm.contains("1") ? "/车" : "/吨"))
                        .setText(R.id.loading_time, mContext.getString(R.string.loading_time_format, TimeUtils.getTime(item.loadDate, TimeUtils.DATE_FORMAT_DATE)))
                        .setText(R.id.remark, mContext.getString(R.string.remark_format, TextUtils.isEmpty(item.remark) ? "无" : item.remark))
                        .setText(R.id.left_count, mContext.getString(R.string.left_count_format, item.surplusNum));
                break;
            case 0:
                // The info line joins name, weight in tons, truck type and truck length with
                // slashes, and puts 不限 in place of an empty type or length; for example name Coal,
                // weight 30 and no truck data gives Coal/30吨/不限/不限. Only call_btn is registered
                // for child clicks in this layout.
                helper.addOnClickListener(R.id.call_btn)
                        .setText(R.id.remark, mContext.getString(R.string.remark_format, TextUtils.isEmpty(item.remark) ? "无" : item.remark))
                        .setText(R.id.info, item.commodityName + "/" + item.totalWeight + "吨/" + (!TextUtils.isEmpty(item.truckTypeName) ? item.truckTypeName : "不限") + "/" + (!TextUtils.isEmpty(item.truckLengthName) ? item.truckLengthName : "不限"))
                        .setText(R.id.origin, item.addr)
                        .setText(R.id.destination, item.desAddr)
                        .setText(R.id.time_display, item.createDateStr);
                break;
        }
    }

}
