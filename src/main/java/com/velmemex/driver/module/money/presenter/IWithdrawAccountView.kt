/*
 * View contract that receives a page of payment records, which may be null.
 */
package com.velmemex.driver.module.money.presenter

import com.velmemex.driver.base.BaseView
import com.velmemex.driver.model.bean.PaymentBean

interface IWithdrawAccountView : BaseView {

    fun onWithdrawListCallback(list: List<PaymentBean>?)

}
