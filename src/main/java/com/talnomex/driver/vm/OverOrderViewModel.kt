/*
 * Fetches completed orders of the given type page by page, storing the server's returned page
 * number so the next call requests the following page.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.TakeOrderBean
import com.talnomex.driver.service.RetrofitAPI

class OverOrderViewModel: BaseViewModel() {
    var pageNum = 0
    var completedOrder:MutableList<TakeOrderBean> = mutableListOf()
    val message = UnPeekLiveData<String>()
    val success = UnPeekLiveData<Int>()

    fun getCompletedOrder(type: Int) {
        request({
            // page size is left at the API's default
            RetrofitAPI.getAPI.getCompletedOrder(pageNum + 1, type = type)
        }, {
            pageNum = it.pageNum
            // Each page replaces completedOrder instead of adding to it, and posting 0 to success
            // only signals that the list now holds the new page.
            completedOrder = it.list.toMutableList()
            success.postValue(0)
        }, {
            message.postValue(it.message)
        }
        )
    }
}
