/*
 * Runs the order-taking network calls through request() and keeps each reply in a field. Each
 * success posts its own code to success: 0, 12, 20, 21, 16 or 17. Every failure posts its message
 * to message. getExecutorOrder should run first, since every other call sends takeOrderBean's id.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.ConfirmType
import com.talnomex.driver.bean.IdBean
import com.talnomex.driver.bean.OrderStateMotorcade
import com.talnomex.driver.bean.TakeOrderBean
import com.talnomex.driver.service.RetrofitAPI

class TakeOrdersViewModel : BaseViewModel() {
    /**
     * Receives the failure message from every request in this class.
     */
    val message = UnPeekLiveData<String>()

    // 请求成功后发送的状态码
    val success = UnPeekLiveData<Int>()
    /**
     * Starts as an empty bean and is replaced by getExecutorOrder, which may also set it to null.
     */
    var takeOrderBean: TakeOrderBean? = com.talnomex.driver.bean.TakeOrderBean()

    //确定接单
    var orderStateMotorcade: OrderStateMotorcade = OrderStateMotorcade()
    /**
     * Stays empty until signContract succeeds.
     */
    var signContractUrl: String = ""
    var confirmType: ConfirmType = ConfirmType()
    /**
     * Carries the raw string result of verifyCar instead of a code on success.
     */
    val getFaceOrCarSuccess = UnPeekLiveData<String>() // 人脸识别 车辆识别
    //执行订单
    fun getExecutorOrder() {
        request({
            RetrofitAPI.getAPI.executorOrder()
        }, {
            // The bean is stored before 0 is posted, so observers of code 0 read the new order.
            takeOrderBean = it
            success.postValue(0)
        }, {
            message.postValue(it.message)
        })
    }

    /*
    点选确定接单
    */
    fun confirmOrderReceiving() {
        request({
            // If takeOrderBean is null, id 0 is sent; the same fallback is used in every call
            // below.
            RetrofitAPI.getAPI.confirmOrderReceiving(IdBean(takeOrderBean?.id ?: 0))
        }, {
            orderStateMotorcade = it
            // Code 12 means orderStateMotorcade now holds the server reply.
            success.postValue(12)
        }, {
            message.postValue(it.message)
        })

    }

    /*
       确认，保存返回的确认类型
       */
    fun confirm() {
        request({
            RetrofitAPI.getAPI.confirm(IdBean(takeOrderBean?.id ?: 0))
        }, {
            confirmType = it
            success.postValue(20)
        }, {
            message.postValue(it.message)
        })
    }
    /*
    点选发起变更
     */
    fun immediatelyChange(){
        request({
            RetrofitAPI.getAPI.immediatelyChange(IdBean(takeOrderBean?.id ?: 0))
        }, {
            // Code 21 carries no stored data; only the event matters.
            success.postValue(21)
        }, {
            message.postValue(it.message)
        })
    }

    fun postConfirmBill() {
        request({
            RetrofitAPI.getAPI.postConfirmBill(IdBean(takeOrderBean?.id ?: 0))
        }, {
            success.postValue(16)
        }, {
            message.postValue(it.message)
        })

    }

    /*
        签合同，成功后保存合同地址
        */
    fun signContract() {
        request({
            RetrofitAPI.getAPI.signContract(IdBean(takeOrderBean?.id ?: 0))
        }, {
            // The URL is saved before code 17 is posted, so an observer reading signContractUrl
            // sees the new value.
            signContractUrl = it.url
            success.postValue(17)
        }, {
            message.postValue(it.message)
        })
    }

    /*
    车辆识别
     */
    fun verifyCar() {
        request({
            RetrofitAPI.getAPI.signAffContract(IdBean(takeOrderBean?.id ?: 0))
        }, {
            getFaceOrCarSuccess.postValue(it)
        }, {
            message.postValue(it.message)
        })
    }
}
