/*
 * Binds PaymentBean ledger entries to item_withdraw_detail rows, showing the type, date and a
 * signed, coloured amount.
 */
package com.velmemex.driver.module.money.adapter

import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velmemex.driver.R
import com.velmemex.driver.model.bean.PaymentBean

class WithdrawDetailAdapter : BaseQuickAdapter<PaymentBean, BaseViewHolder>
    (R.layout.item_withdraw_detail) {
    override fun convert(helper: BaseViewHolder, item: PaymentBean) {
        // Only accountType equal to "完成提现" counts as money going out. It gets a "- " prefix and
        // grey text, so "100" becomes "- 100". Every other type gets "+ " and orange.
        // TextUtils.equals also treats a null type as not matching.
        helper.setText(R.id.tv_title, item.accountType).setText(R.id.tv_date, item.accountDate)
            .setText(
                R.id.tv_money_flow,
                if (TextUtils.equals(
                        item.accountType,
                        "完成提现"
                    )
                ) "- " + item.account else "+ " + item.account
            )
            .setTextColor(
                R.id.tv_money_flow,
                if (TextUtils.equals(
                        item.accountType,
                        "完成提现"
                    )
                ) ContextCompat.getColor(mContext, R.color.color_99) else ContextCompat.getColor(
                    mContext,
                    R.color.color_ffa83a
                )
            )

    }
}
