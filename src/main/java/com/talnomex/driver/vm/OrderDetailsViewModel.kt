/*
 * Backs an order-details screen. Each public method sends one RetrofitAPI call through
 * BaseViewModel's request helper, stores any returned data in a field, and reports the outcome on
 * a LiveData. Most successes post an integer code to success, so observers read the matching field
 * after that code arrives. Failures post the error text to message, except where code 500 has its
 * own LiveData. Order actions send orderDetails.id, so getOrderDetails should succeed first, or
 * the id of the empty OrderDetailsBean is sent.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.permissionx.guolindev.PermissionMediator
import com.talnomex.driver.bean.CallOwner
import com.talnomex.driver.bean.ConfirmType
import com.talnomex.driver.bean.FreightComponentBean
import com.talnomex.driver.bean.IdBean
import com.talnomex.driver.bean.OrderDetailsBean
import com.talnomex.driver.bean.OrderStateMotorcade
import com.talnomex.driver.bean.PalletOrderDetails
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.showToast

class OrderDetailsViewModel : BaseViewModel() {
    /**
     * Must be assigned before getContactPlatform or checkCallPhonePermission runs, or lateinit
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var pMediator: PermissionMediator

    /**
     * getPalletDetails and getOrderDetails both post code 7, so an observer must know which call
     * it made to choose between this field and orderDetails.
     */
    var palletOrderDetails = PalletOrderDetails()

    var orderDetails = OrderDetailsBean()

    /**
     * Set by getContactPlatform; a null reply is stored as an empty string.
     */
    var contactOwnerTel = ""

    var signContractUrl = ""

    // 代理商错误信息
    val proxyError: UnPeekLiveData<String> = UnPeekLiveData<String>()

    // 拒单异常信息
    val refuseError: UnPeekLiveData<String> = UnPeekLiveData<String>()

    // 错误信息
    val message: UnPeekLiveData<String> = UnPeekLiveData<String>()

    // success 取值：3 呼叫货主成功，7 获取订单数据，8 获取货物费用，10 允许打电话，11 拒单成功，
    // 12 确认接单，17 签署合同，20 确认，21 立即更换
    val success: UnPeekLiveData<Int> = UnPeekLiveData<Int>()

    // 货物费用
    var freightComponent = FreightComponentBean()

    // 车队信息
    var orderStateMotorcade = OrderStateMotorcade()

    var confirmType = ConfirmType()

    /**
     * Receives the string returned by verifyCar's signAffContract call.
     */
    val getFaceOrCarSuccess = UnPeekLiveData<String>()

    /**
     * Receives the url list returned by verifySign.
     */
    val getSignAgencySuccess = UnPeekLiveData<List<String>>()

    val authSucMsg:UnPeekLiveData<String> = UnPeekLiveData<String>()


    fun getPalletDetails(id: Int) {
        request({ RetrofitAPI.getAPI.getPalletDetails(id) }, {
            palletOrderDetails = it
            success.postValue(7)
        }, {
            message.postValue(it.message)
        })
    }

    fun getOrderDetails(id: Int) {
        request({ RetrofitAPI.getAPI.getOrderDetails(id) }, {
            orderDetails = it
            success.postValue(7)
        }, {
            message.postValue(it.message)
        })
    }

    fun getFreightComponent(id: Int) {
        request({ RetrofitAPI.getAPI.getFreightComponent(id) }, {
            freightComponent = it
            success.postValue(8)
        }, {
            message.postValue(it.message)
        })
    }

    fun getCallOwner(id: Int) {
        request({ RetrofitAPI.getAPI.callOwner(CallOwner(id)) }, {
            success.postValue(3)
        }, {
            // A 500 reply goes to proxyError so the screen can handle it apart from ordinary
            // errors; every other code goes to message.
            if (it.code == 500) {
                proxyError.postValue(it.message)
            } else {
                message.postValue(it.message)
            }
        })
    }

    fun getContactPlatform(id: Int) {
        request({ RetrofitAPI.getAPI.getContactPlatform(id) }, {
            // The number is stored before the permission request, so by the time code 10 is posted
            // an observer finds contactOwnerTel already filled.
            contactOwnerTel = it ?: ""
            checkCallPhonePermission()
        }, {
            message.postValue(it.message)
        })
    }

    fun checkCallPhonePermission(){
        // If the permission is denied, only a toast is shown and nothing is posted, so observers
        // of success get no signal for that case.
        pMediator.permissions("android.permission.CALL_PHONE").request { allGranted, _, _ ->
            if (allGranted) {
                success.postValue(10)
            } else {
                showToast("打电话权限被拒绝，无法联系货主哦！")
            }
        }
    }

    fun refuseOrderReceiving() {
        request({ RetrofitAPI.getAPI.refuseOrderReceiving(IdBean(orderDetails.id)) }, {
            success.postValue(11)
        }, {
            // As in getCallOwner, a 500 reply goes to its own LiveData, here refuseError, and
            // every other code goes to message.
            if (it.code == 500) {
                refuseError.postValue(it.message)
            } else {
                message.postValue(it.message)
            }
        })
    }

    fun confirmOrderReceiving() {
        request({ RetrofitAPI.getAPI.confirmOrderReceiving(IdBean(orderDetails.id)) }, {
            // The returned fleet state replaces orderStateMotorcade before code 12 is posted.
            orderStateMotorcade = it
            success.postValue(12)
        }, {
            message.postValue(it.message)
        })
    }

    fun confirm() {
        request({ RetrofitAPI.getAPI.confirm(IdBean(orderDetails.id)) }, {
            confirmType = it
            success.postValue(20)
        }, {
            message.postValue(it.message)
        })
    }

    // 授权委托
    fun authPowerAttorney(){
        request({ RetrofitAPI.getAPI.authPowerAttorney() }, {
            authSucMsg.postValue("授权成功")
        }, {
            message.postValue(it.message)
        })
    }

    fun immediatelyChange() {
        request({ RetrofitAPI.getAPI.immediatelyChange(IdBean(orderDetails.id)) }, {
            success.postValue(21)
        }, {
            message.postValue(it.message)
        })
    }

    // 签署合同
    fun signContract() {
        request({ RetrofitAPI.getAPI.signContract(IdBean(orderDetails.id)) }, {
            // The URL is stored before code 17 is posted, so an observer can read signContractUrl
            // when it sees 17.
            signContractUrl = it.url
            success.postValue(17)
        }, {
            message.postValue(it.message)
        })
    }

    // 签署人车协议
    fun verifyCar() {
        request({ RetrofitAPI.getAPI.signAffContract(IdBean(orderDetails.id)) }, {
            getFaceOrCarSuccess.postValue(it)
        }, {
            message.postValue(it.message)
        })
    }

    // 签署代理商
    fun verifySign(type: Int) {
        // type is passed unchanged to verifyFaceOrCar.
        request({ RetrofitAPI.getAPI.verifyFaceOrCar(type) }, {
            getSignAgencySuccess.postValue(it.url)
        }, {
            message.postValue(it.message)
        })
    }
}
