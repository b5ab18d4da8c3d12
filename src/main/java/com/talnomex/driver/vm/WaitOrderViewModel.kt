/*
 * Drives the waiting-orders screen: it loads pages of orders and runs the per-order requests for
 * the waybill in id, so id must be set first. Each successful result is stored in a public field
 * before a distinct code goes out on success, so an observer reading that field sees the new
 * value. Every failure posts its message on message. The vehicle check is the exception: it posts
 * its string straight to getFaceOrCarSuccess.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.ConfirmType
import com.talnomex.driver.bean.IdBean
import com.talnomex.driver.bean.OrderStateMotorcade
import com.talnomex.driver.bean.WaitOrderItem
import com.talnomex.driver.service.RetrofitAPI

class WaitOrderViewModel : BaseViewModel() {
    /**
     * Holds the page number the server last returned; each request asks for the next one, so the
     * first call fetches page 1.
     */
    var pageNum = 0
    /**
     * Replaced by the newest page each time, not appended to.
     */
    var waitOrderList: MutableList<WaitOrderItem> = mutableListOf()
    val message = UnPeekLiveData<String>()

    // 请求成功后发送的状态码
    val success = UnPeekLiveData<Int>()

    // 当前操作的运单id
    var id: Int = 0
    /**
     * Filled by confirmOrderReceiving just before code 12 is posted.
     */
    var orderStateMotorcade: OrderStateMotorcade = OrderStateMotorcade()
    /**
     * Filled by confirm just before code 20 is posted.
     */
    var confirmType: ConfirmType = ConfirmType()
    /**
     * Filled by signContract just before code 17 is posted.
     */
    var signContractUrl: String = ""
    val getFaceOrCarSuccess = UnPeekLiveData<String>() // 车辆识别

    //待接单列表
    fun getWaitOrderList() {
        request({
            RetrofitAPI.getAPI.getWaitOrderList(pageNum + 1)
        }, {
            // Taking the server's page number means calling again moves on to the following page.
            pageNum = it.pageNum
            waitOrderList = it.list.toMutableList()
            success.postValue(0)
        }, {
            message.postValue(it.message)
        })
    }

    //拒绝接单
    fun refuseOrderReceiving() {
        request({ RetrofitAPI.getAPI.refuseOrderReceiving(IdBean(id)) }, {
            // A refusal stores nothing; only code 11 reports it.
            success.postValue(11)
        }, {
            message.postValue(it.message)
        })
    }

    //确定接单
    fun confirmOrderReceiving() {
        request({ RetrofitAPI.getAPI.confirmOrderReceiving(IdBean(id)) }, {
            orderStateMotorcade = it
            success.postValue(12)
        }, {
            message.postValue(it.message)
        })
    }

    //确认运单信息
    fun confirm() {
        request({ RetrofitAPI.getAPI.confirm(IdBean(id)) }, {
            confirmType = it
            success.postValue(20)
        }, {
            message.postValue(it.message)
        })
    }

    //立即修改车队
    fun immediatelyChange() {
        request({ RetrofitAPI.getAPI.immediatelyChange(IdBean(id)) }, {
            success.postValue(21)
        }, {
            message.postValue(it.message)
        })
    }

    //签合同
    fun signContract() {
        request({ RetrofitAPI.getAPI.signContract(IdBean(id)) }, {
            signContractUrl = it.url
            success.postValue(17)
        }, {
            message.postValue(it.message)
        })
    }

    //车辆识别
    fun verifyCar() {
        request({ RetrofitAPI.getAPI.signAffContract(IdBean(id)) }, {
            // The result string is posted directly rather than through success.
            getFaceOrCarSuccess.postValue(it)
        }, {
            message.postValue(it.message)
        })
    }
}
