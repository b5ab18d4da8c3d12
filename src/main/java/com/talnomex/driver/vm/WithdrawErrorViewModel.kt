/*
 * Runs two network calls through request(): one resubmits againWithdrawData, the other loads an
 * order's detail into detailData. Both share the success LiveData, posting 24 or 23 so observers
 * can tell which call finished, and post any failure text to message.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.google.gson.Gson
import com.talnomex.driver.bean.AgainWithdraw
import com.talnomex.driver.bean.WithdrawDetail
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.RsaUtil

class WithdrawErrorViewModel : BaseViewModel() {

    var againWithdrawData: AgainWithdraw = AgainWithdraw()
    val message = UnPeekLiveData<String>()
    val success = UnPeekLiveData<Int>()
    var detailData: WithdrawDetail = WithdrawDetail()

    fun againWithdraw() {
        // Callers must fill againWithdrawData first, because it is sent as Gson JSON passed
        // through RsaUtil.rsaEncode, along with the current time in milliseconds.
        request(
            { RetrofitAPI.getAPI.againWithdraw(RsaUtil.rsaEncode(Gson().toJson(againWithdrawData)),System.currentTimeMillis()) },
            { success.postValue(24) },
            { message.postValue(it.message) })
    }

    fun getWithdrawDetail(orderId: Int) {
        request(
            {RetrofitAPI.getAPI.getWithdrawDetail(orderId)},
            {
               // detailData is assigned before 23 is posted, so observers reading it then see the
               // new detail.
               detailData = it
                success.postValue(23)
            }, {
                message.postValue(it.message)
            }
        )
    }
}
