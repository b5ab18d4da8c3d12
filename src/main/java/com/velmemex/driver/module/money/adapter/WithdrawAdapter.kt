/*
 * Binds withdrawable freight orders to item_withdraw rows. Each row shows the goods, unload date,
 * weight, unit price, freight and both addresses. settlementStatus decides which views are visible
 * and the status text colour. Taps on the withdraw button go to the adapter's child-click
 * listener, so the host screen handles them.
 */
package com.velmemex.driver.module.money.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velmemex.driver.R
import com.velmemex.driver.model.bean.WithdrawItemBean
import com.velmemex.driver.util.TimeUtils

class WithdrawAdapter : BaseQuickAdapter<WithdrawItemBean, BaseViewHolder>
    (R.layout.item_withdraw) {
    override fun convert(helper: BaseViewHolder, item: WithdrawItemBean) {

        val view = helper.getView<View>(R.id.v_cut_off_line)
        // Only the last row hides its divider. With 3 items, position 2 is INVISIBLE, which still
        // keeps its layout space.
        if (helper.layoutPosition != data.size - 1) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
        // Parses unloadTime and re-formats it as a date with no time part, placed after the
        // "卸货日期：" label.
        val date2Str = TimeUtils.date2String(TimeUtils.string2Date(item.unloadTime), TimeUtils.DATE_FORMAT_DATE)
        // The withdraw button shows only for "待提现". The freight value, hint and unit are hidden
        // only while the status is "结算中".
        helper.setText(R.id.tv_name, item.commodityName)
            .setText(R.id.tv_date, "卸货日期："+date2Str)
            .setText(R.id.tv_weight, item.totalWeight)
            .setText(R.id.tv_unit_price, item.unitprice)
            .setText(R.id.tv_freight, item.paymoney)
            .setText(R.id.tv_start_address, item.loadAddress)
            .setText(R.id.tv_end_address, item.receiveAddress)
            .setText(R.id.tv_state, item.settlementStatus)
            .setVisible(R.id.tv_withdraw, item.settlementStatus == "待提现")
            .setVisible(R.id.tv_freight_hint, item.settlementStatus != "结算中")
            .setVisible(R.id.tv_freight, item.settlementStatus != "结算中")
            .setVisible(R.id.tv_freight_unit, item.settlementStatus != "结算中")
            .setTextColor(
                R.id.tv_state, when (item.settlementStatus) {
                    "待提现" -> {
                        // The status colour is green for "待提现", blue for "提现中" and grey for
                        // "提现成功".
                        ContextCompat.getColor(mContext, R.color.color_5bb981)
                    }
                    "提现中" -> {
                        ContextCompat.getColor(mContext, R.color.color_2a9bff)
                    }
                    "提现成功" -> {
                        ContextCompat.getColor(mContext, R.color.color_99)
                    }
                    else -> {
                        // Any other status, including "结算中", is shown in orange.
                        ContextCompat.getColor(mContext, R.color.color_f5a623)
                    }
                }
            )
            .addOnClickListener(R.id.tv_withdraw)

    }
}
