/*
 * Fetches withdrawal records one page at a time and stores the page number and list. It then posts
 * 19 to success, or posts the error text to message.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.WithdrawListInfo
import com.talnomex.driver.service.RetrofitAPI

/**
 * 提现账号
 */
class WithdrawAccountViewModel : BaseViewModel() {

    var pageNum:Int = 0
    val message: UnPeekLiveData<String> = UnPeekLiveData()
    val success: UnPeekLiveData<Int> = UnPeekLiveData()
    var mList: List<WithdrawListInfo> = ArrayList()

    /**
     * 提现记录
     */
    fun getWithdrawRecordList() {
        request({
            // The first call asks for page 1 because pageNum starts at 0. Each success moves
            // pageNum to the page the server reports.
            RetrofitAPI.getAPI.getWithdrawRecordList(pageNum+1)
        }, {
            pageNum = it.pageNum
            mList = it.list
            success.postValue(19)
        }, {
            message.postValue(it.message)
        })
    }

}
