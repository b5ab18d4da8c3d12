/*
 * View contract for a single withdrawal's detail. The presenter passes the detail only when it is
 * non-null.
 */
package com.velmemex.driver.module.money.presenter

import com.velmemex.driver.base.BaseView
import com.velmemex.driver.model.bean.WithdrawDetailBean

interface IWithdrawDetailView : BaseView {

    fun onWithdrawListCallback(bean : WithdrawDetailBean)

}
