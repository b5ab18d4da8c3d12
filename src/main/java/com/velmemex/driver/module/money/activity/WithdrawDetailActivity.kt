/*
 * Shows one withdrawal's details. start() puts the order number into the Intent, and
 * initEventAndData reads it back and asks the injected presenter for the record. The presenter
 * answers through onWithdrawListCallback, which copies the bean's fields into the layout's
 * TextViews. mPresenter is only used after initInject has run the activity component's inject.
 */
package com.velmemex.driver.module.money.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.velmemex.driver.R
import com.velmemex.driver.base.BaseActivity
import com.velmemex.driver.model.bean.WithdrawDetailBean
import com.velmemex.driver.module.money.presenter.IWithdrawDetailView
import com.velmemex.driver.module.money.presenter.WithdrawDetailPresenter

class WithdrawDetailActivity : BaseActivity<WithdrawDetailPresenter>(), IWithdrawDetailView {

    /**
     * Holds the order number taken from the launch Intent; it stays empty until initEventAndData
     * runs.
     */
    private var orderNo: String = ""

    override fun initInject() {
        activityComponent.inject(this)
    }

    companion object {
        fun start(context: Context, orderNo: String){
            val intent = Intent(context, WithdrawDetailActivity::class.java)
            // The "orderNo" key must match the key read in initEventAndData.
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }

    override fun initEventAndData() {
        super.initEventAndData()
        // If the extra is missing, toString on the null String gives the text "null", and that
        // text is what the presenter receives.
        orderNo = intent.getStringExtra("orderNo").toString()
        mPresenter.getWithdrawList(orderNo)
    }

    @SuppressLint("SetTextI18n")
    override fun onWithdrawListCallback(bean: WithdrawDetailBean) {
        // Keeps the last four characters of the account, so "6222021234" (length 10) becomes
        // substring(6, 10) = "1234". This needs at least four characters, because a negative start
        // index makes substring throw.
        val splitLast = bean.bankAccount.length.let { bean.bankAccount.substring(it - 4, bean.bankAccount.length) }
        findViewById<TextView>(R.id.tv_withdraw_bank).text = bean.bankName + "(" + splitLast + ")"
        findViewById<TextView>(R.id.tv_withdraw_monty).text = "¥" + bean.amount
        findViewById<TextView>(R.id.tv_apply_submit_time).text = bean.eventTime
        findViewById<TextView>(R.id.tv_bank_deal_time).text = bean.expectTime
        findViewById<TextView>(R.id.tv_finish_time_date).text = bean.finishedTime
        // The same amount as above, shown without the "¥" prefix.
        findViewById<TextView>(R.id.tv_apply_withdraw_money).text = bean.amount
        findViewById<TextView>(R.id.tv_will_get_money).text = bean.arrivalAmount
    }

    override fun getLayout(): Int {
        return R.layout.activity_withdraw_detail
    }
}
