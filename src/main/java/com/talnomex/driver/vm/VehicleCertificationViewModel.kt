/*
 * Loads the truck list and deletes a truck by id through RetrofitAPI, and wraps each call in the
 * library's request helper. On success it posts a code to success: 101 after a load and 102 after
 * a delete. On failure it posts the error text to message. truckList is assigned before 101 is
 * posted, so an observer that reacts to 101 sees the new list.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.DeleteCarListIdBean
import com.talnomex.driver.bean.PassData
import com.talnomex.driver.service.RetrofitAPI

/**
 * 车辆认证
 */
class VehicleCertificationViewModel : BaseViewModel() {

    val message: UnPeekLiveData<String> = UnPeekLiveData()
    val success: UnPeekLiveData<Int> = UnPeekLiveData()
    val truckListSuccess: Int = 101
    val deleteTruckSuccess: Int = 102
    var truckList: List<PassData> = ArrayList()

    /**
     * 我的车辆信息
     */
    fun getTruckList_2() {
        request({
            RetrofitAPI.getAPI.getTruckList()
        }, {
            truckList = it
            success.postValue(truckListSuccess)
        }, {
            message.postValue(it.message)
        })
    }

    /**
     * 删除指定车辆
     */
    fun deleteTruck(id: String) {
        request({
            val carListIdBean = DeleteCarListIdBean(id)
            RetrofitAPI.getAPI.deleteTruck(carListIdBean)
        }, {
            success.postValue(deleteTruckSuccess)
        }, {
            message.postValue(it.message)
        })
    }

}
