/*
 * Fetches withdrawal records page by page and the freight breakdown for one id. Each result is
 * stored in a field before a success code (18 or 8) tells the observer which request finished, and
 * failures post the error message.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.FreightComponentBean
import com.talnomex.driver.bean.WithdrawListInfo
import com.talnomex.driver.service.RetrofitAPI

class AlreadyWithdrawViewModel : BaseViewModel() {
    var pageNum = 0
    val message = UnPeekLiveData<String>()
    val success = UnPeekLiveData<Int>()
    var mList: List<WithdrawListInfo> = mutableListOf()
    var freightComponent = FreightComponentBean()

    fun getWithdrawList() {
        // pageNum starts at 0, so the first call asks for page 1; the returned pageNum then
        // replaces it, and each page replaces mList rather than extending it.
        request( { RetrofitAPI.getAPI.getWithdrawList(pageNum + 1, 1) }, {
            pageNum = it.pageNum
            mList = it.list
            success.postValue( 18)
        }, {
            message.postValue(it.message)
        })
    }

    fun getFreightComponent(id: Int) {
        request( { RetrofitAPI.getAPI.getFreightComponent(id) }, {
            freightComponent = it
            success.postValue( 8)
        }, {
            message.postValue(it.message)
        })
    }
}
