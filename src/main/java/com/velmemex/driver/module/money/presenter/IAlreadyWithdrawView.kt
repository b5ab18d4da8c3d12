/*
 * View contract for the already-withdrawn list, whose list may be null.
 */
package com.velmemex.driver.module.money.presenter

import com.velmemex.driver.base.BaseView
import com.velmemex.driver.model.bean.WithdrawItemBean

interface IAlreadyWithdrawView : BaseView {

    fun onWithdrawListCallback(list: List<WithdrawItemBean>?)

}
