/*
 * Fetches the withdraw list page by page, submits a withdrawal for one order, and loads freight
 * component details through RetrofitAPI. Results are stored in mList and freightComponent. The
 * screen learns of them through success codes (18 list, 25 withdrawal, 8 freight component) or
 * through error text on message.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.google.gson.Gson
import com.talnomex.driver.bean.FreightComponentBean
import com.talnomex.driver.bean.IdBean
import com.talnomex.driver.bean.WithdrawListInfo
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.RsaUtil

class NotWithdrawViewModel : BaseViewModel() {
    val message = UnPeekLiveData<String>()
    val success = UnPeekLiveData<Int>()
    var pageNum = 0
    var mList: List<WithdrawListInfo> = mutableListOf()
    var freightComponent = FreightComponentBean()

    fun getWithdrawList() {
        request({
            // Asks for page pageNum+1, which is page 1 on the first call and then the page after
            // the last one returned.
            RetrofitAPI.getAPI.getWithdrawList(pageNum+1, 0)
        },{
            pageNum = it.pageNum
            // Replaces the list rather than appending, so mList holds only the latest page.
            mList = it.list
            success.postValue(18)

        },{
            message.postValue(it.message)
        })
    }

    fun postWithdraw(orderId : Int) {
        request({
            val now = System.currentTimeMillis()
            // The order id is wrapped in IdBean, serialized to JSON and RSA-encrypted, and the
            // cipher text is sent with the current time in milliseconds.
            val cipherText = RsaUtil.rsaEncode(Gson().toJson(IdBean(orderId)))
            RetrofitAPI.getAPI.postWithdraw(cipherText, now)
        },{
            success.postValue(25)
        },{
            message.postValue(it.message)
        })
    }

    fun getFreightComponent(id: Int) {
        request({
            RetrofitAPI.getAPI.getFreightComponent(id)
        },{
            freightComponent = it
            success.postValue(8)
        },{
            message.postValue(it.message)
        })
    }
}
