/*
 * Fetches one truck's details by id and stores them in truckDetail before posting
 * getTruckDetailSuccess, so observers should read truckDetail after that signal; a failure posts
 * its message instead.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.TruckDetail
import com.talnomex.driver.service.RetrofitAPI

class CarMessageViewModel:BaseViewModel(){
    var truckDetail = TruckDetail()
    val getTruckDetailSuccess = 101
    val message = UnPeekLiveData<String>()
    val success = UnPeekLiveData<Int>()

    fun getTruckDetail(id: Int){
        request({RetrofitAPI.getAPI.getTruckDetail(id)},{
            truckDetail = it
            success.postValue(getTruckDetailSuccess)
        },{
            message.postValue(it.message)
        })
    }
}
