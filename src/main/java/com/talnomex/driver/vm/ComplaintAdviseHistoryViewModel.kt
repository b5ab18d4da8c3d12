/*
 * Loads the feedback history one page at a time and publishes each page in mList, with request
 * errors posted to message. pageNum holds the last page the server returned, so clearList must run
 * before a reload from the start.
 */
package com.talnomex.driver.vm

import androidx.lifecycle.MutableLiveData
import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.FeedBackList
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.LogUtils

class ComplaintAdviseHistoryViewModel : BaseViewModel() {

    var pageNum = 0
    var pageSize = 10
    var mList = MutableLiveData<MutableList<FeedBackList>>()
    val message = UnPeekLiveData<String>()

    fun feedBackList() {
        // Requests the page after the last one loaded; a non-empty page marks feedback as read
        request({ RetrofitAPI.getAPI.feedBackList(pageNum + 1, pageSize) },
            {
                // Taking the page number from the reply keeps the next request at pageNum + 1;
                // from 0, the first call asks for page 1.
                pageNum = it.pageNum
                if (it.list.isNotEmpty()) feedBackRead()
                // Each post replaces the value with only this page, so any merging with earlier
                // pages is up to the observers.
                mList.postValue(it.list.toMutableList())
            },
            {
                message.postValue(it.message)
            })
    }

    private fun feedBackRead() {
        request(
            { RetrofitAPI.getAPI.feedBackRead() },
            {
                LogUtils.i("feedBackRead Success")
            },
            {
                LogUtils.e(it.message.toString())
            }
        )
    }

    fun clearList() {
        pageNum = 0
        // Clearing in place does not notify observers; only the next postValue does.
        mList.value?.clear()
    }
}
