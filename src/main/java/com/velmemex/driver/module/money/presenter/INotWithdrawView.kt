/*
 * View contract for the not-withdrawn list and for the outcome of a withdraw request.
 */
package com.velmemex.driver.module.money.presenter

import com.velmemex.driver.base.BaseView
import com.velmemex.driver.model.bean.WithdrawItemBean

interface INotWithdrawView : BaseView {

    fun onWithdrawListCallback(list: List<WithdrawItemBean>?)

    fun onWithdrawSuccess()

}
