/*
 * Wraps the driver's order API calls. Each public method sends one request through request with a
 * success block and an error block. The success block stores any returned data in a public field,
 * then posts a numeric code to success so an observer can tell which call finished and read the
 * matching field. Failures post an ErrorBean to message. Methods that send IdBean read id, so id
 * must be set before they are called, and a null id is sent as 0.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.Car
import com.talnomex.driver.bean.ConfirmType
import com.talnomex.driver.bean.ErrorBean
import com.talnomex.driver.bean.IdBean
import com.talnomex.driver.bean.OrderStateMotorcade
import com.talnomex.driver.bean.WaitOrderItem
import com.talnomex.driver.service.RetrofitAPI

class ChooseCarViewModel : BaseViewModel() {

    var waitOrder: WaitOrderItem? = null
    var carList: List<Car> = ArrayList()
    var orderStateMotorcade = OrderStateMotorcade()
    var signContractUrl = ""
    var confirmType = ConfirmType()
    val getFaceOrCarSuccess = UnPeekLiveData<String>()
    var id : Int? = 0
    val message = UnPeekLiveData<ErrorBean>()
    /**
     * Codes posted here: 0 car list, 26 receipt, 12 order receiving, 17 contract, 16 bill, 20
     * confirm, 21 change.
     */
    val success = UnPeekLiveData<Int>()

    fun getCarList_2(){
        request({
            RetrofitAPI.getAPI.getCarList()
        },{
            carList = it
            success.postValue(0)
        },{
            // This error carries no code, so an observer cannot tell it apart by code alone.
            message.postValue(ErrorBean(it.message))
        })
    }
    fun confirmReceipt(dispatchTruckId: Int,
                       plateNo: String,
                       status: Int,
                       truckId: Int) {
        // The four arguments go into the request body unchanged, keyed by these names.
        val map = HashMap<String, Any>()
        map.put("dispatchTruckId", dispatchTruckId)
        map.put("plateNo", plateNo)
        map.put("status",status)
        map.put("truckId",truckId)
        request({
            RetrofitAPI.getAPI.confirmReceipt(map)
        },{
            waitOrder = it
            success.postValue(26)
        },{
            // Unlike the other methods, the error code comes from the failure itself rather than a
            // fixed number.
            message.postValue(ErrorBean(it.message,it.code))
        })

    }

    fun confirmOrderReceiving(){
        request({
            RetrofitAPI.getAPI.confirmOrderReceiving(IdBean(id?:0))
        },{
            orderStateMotorcade = it
            success.postValue(12)
        },{
            // Methods after this one use fixed codes 202 to 207, one per method, so an observer
            // can tell which call failed.
            message.postValue(ErrorBean(it.message,202))
        })
    }

    fun signContract(){
        request({
            RetrofitAPI.getAPI.signContract(IdBean(id?:0))
        },{
            signContractUrl = it.url
            success.postValue(17)
        },{
            message.postValue(ErrorBean(it.message,203))
        })
    }

    fun postConfirmBill(){
        request({
            RetrofitAPI.getAPI.postConfirmBill(IdBean(id?:0))
        },{
            success.postValue(16)
        },{
            message.postValue(ErrorBean(it.message,204))
        })
    }

    fun confirm(){
        request({
            RetrofitAPI.getAPI.confirm(IdBean(id?:0))
        },{
            confirmType = it
            success.postValue(20)
        },{
            message.postValue(ErrorBean(it.message,205))
        })
    }

    fun immediatelyChange(){
        request({
            RetrofitAPI.getAPI.immediatelyChange(IdBean(id?:0))
        },{
            success.postValue(21)
        },{
            message.postValue(ErrorBean(it.message,206))
        })
    }

    fun verifyCar(){
        request({
            RetrofitAPI.getAPI.signAffContract(IdBean(id?:0))
        },{
            // The result string is posted as-is and is not kept in a field, and nothing is posted
            // to success.
            getFaceOrCarSuccess.postValue(it)
        },{
            message.postValue(ErrorBean(it.message,207))
        })
    }
}
