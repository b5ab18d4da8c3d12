/*
 * Loads notification messages one page at a time through the base view model's request helper,
 * posting each page's list to mList or the error's message to message. pageNum holds the page
 * number the server last returned, so each call asks for the page after it. clearList restarts
 * paging from page 1.
 */
package com.talnomex.driver.vm

import androidx.lifecycle.MutableLiveData
import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.MsgDataList
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.LogUtils

class NotificationViewModel : BaseViewModel() {
    var pageNum = 0
    var pageSize = 10
    var mList = MutableLiveData<MutableList<MsgDataList>>()
    val message = UnPeekLiveData<String>()

    fun getMsgListData() {
        request({
            RetrofitAPI.getAPI.getMsg(pageNum + 1, pageSize)
        }, {
            pageNum = it.pageNum
            // A non-empty page also triggers a request to mark all messages read, whose outcome is
            // only logged.
            if (it.list.size > 0) {
                readMsg()
            }
            mList.postValue(it.list)

        }, {
            message.postValue(it.message)
        }
        )
    }

    private fun readMsg() {
        request({
            RetrofitAPI.getAPI.readMsgAll()
        }, {
            LogUtils.d("readMsgAll Success")
        }, {
            LogUtils.e("readMsgAll ${it.message}")
        })
    }

    fun clearList(){
        pageNum = 0
        mList.value?.clear()
    }

}
