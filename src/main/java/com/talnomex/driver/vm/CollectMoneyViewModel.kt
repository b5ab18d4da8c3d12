/*
 * Fetches the withdraw list with the fixed arguments 1 and 0 and keeps it in withdrawData, then
 * posts 18, so observers read withdrawData after that signal; a failure posts its message instead.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.WithdrawList
import com.talnomex.driver.service.RetrofitAPI

class CollectMoneyViewModel:BaseViewModel() {
    val message = UnPeekLiveData<String>()
    val success = UnPeekLiveData<Int>()
    var withdrawData = WithdrawList()

    fun getWithdrawList(){
        request({RetrofitAPI.getAPI.getWithdrawList(1,0)},{
            withdrawData = it
            success.postValue(18)
        },{
            message.postValue(it.message)
        })
    }
}
