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
import com.talnomex.driver.bean.ScanOrderDetails
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.showToast

class ScanOrderDetailsViewModel : BaseViewModel() {
    public lateinit var pMediator : PermissionMediator
    var palletOrderDetails : PalletOrderDetails =
        PalletOrderDetails() //托盘订单详情Bean类
    var orderDetails : OrderDetailsBean = OrderDetailsBean() //普通零担、专线配载订单详情Bean类
    var scanOrderDetails : ScanOrderDetails = ScanOrderDetails() //扫码零担订单详情Bean类

    var contactOwnerTel : String = "" //订单联系货主
    var signContractUrl : String = "" //签署协议路由

    val message = UnPeekLiveData<String>()
    /**
     * Codes posted so far: 7 details loaded, 8 freight loaded, 3 owner called, 10 call permission
     * granted, 11 refused, 12 received, 20 confirmed, 21 changed, 17 contract URL ready. Both
     * detail loaders post 7.
     */
    val success = UnPeekLiveData<Int>()

    var freightComponent : FreightComponentBean = FreightComponentBean() //运费组成

    var orderStateMotorcade : OrderStateMotorcade = OrderStateMotorcade() //订单相关车队
    var confirmType : ConfirmType = ConfirmType()
    val getFaceOrCarSuccess = UnPeekLiveData<String>()

    /**
     * 托盘 获取运单详情
     * @param id : Int
     */
    public fun getPalletDetails(id : Int) {
        request({ RetrofitAPI.getAPI.getPalletDetails(id) }, {
            // The field is set before the code is posted, so an observer reading it on that code
            // sees the new bean.
            this.palletOrderDetails = it
            success.postValue(7)
        }, {
            // Every failure in this class reports only the error text through message.
            message.postValue(it.message)
        })
    }

    /**
     * 扫码零担 获取运单详情
     * @param id : String
     */
    public fun getScanOrderDetails(id : String) {
        request({ RetrofitAPI.getAPI.getScanOrderDetails(id) }, {
            this.scanOrderDetails = it
            // 已接的单再取运单详情，页面的操作都按 orderDetails 走
            val orderId = it.id?.toIntOrNull()
            if (orderId == null) success.postValue(7) else getOrderDetails(orderId)
        }, {
            message.postValue(it.message)
        })
    }

    public fun getOrderDetails(id : Int) {
        request({ RetrofitAPI.getAPI.getOrderDetails(id) }, {
            this.orderDetails = it
            success.postValue(7)
        }, {
            message.postValue(it.message)
        })
    }

    /**
     * 获取 运费组成
     * @param id : Int
     */
    public fun getFreightComponent(id : Int) {
        request({ RetrofitAPI.getAPI.getFreightComponent(id) }, {
            this.freightComponent = it
            success.postValue(8)
        }, {
            message.postValue(it.message)
        })
    }

    /**
     * 呼叫车主
     * @param id : Int
     */
    public fun getCallOwner(id : Int) {
        request({ RetrofitAPI.getAPI.callOwner(CallOwner(id)) }, {
            success.postValue(3)
        }, {
            message.postValue(it.message)
        })
    }

    /**
     * 获取 运单 联系货主 的手机号
     * @param id : Int
     */
    public fun getContactPlatform(id : Int) {
        request({ RetrofitAPI.getAPI.getContactPlatform(id) }, {
            // A null number becomes "", and the permission check still runs, so code 10 can arrive
            // with an empty number.
            this.contactOwnerTel = it ?: ""
            checkCallPhonePermission()
        }, {
            message.postValue(it.message)
        })
    }

    /**
     * 联系货主
     */
    public fun checkCallPhonePermission() {
        // pMediator is lateinit and must be assigned before this runs, or Kotlin throws
        // UninitializedPropertyAccessException.
        pMediator.permissions("android.permission.CALL_PHONE").request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                success.postValue(10)
            } else {
                // A denial shows only a toast; nothing is posted to success or message.
                showToast("打电话权限被拒绝，无法联系货主哦！")
            }
        }
    }

    /**
     * 拒绝接单
     */
    public fun refuseOrderReceiving() {
        // The calls from here on read orderDetails.id, filled by getOrderDetails once the scanned
        // order is the driver's.
        request({ RetrofitAPI.getAPI.refuseOrderReceiving(IdBean(orderDetails.id)) }, {
            success.postValue(11)
        }, {
            message.postValue(it.message)
        })
    }

    /**
     * 确认接单
     */
    public fun confirmOrderReceiving() {
        request({ RetrofitAPI.getAPI.confirmOrderReceiving(IdBean(orderDetails.id)) }, {
            this.orderStateMotorcade = it
            success.postValue(12)
        }, {
            message.postValue(it.message)
        })
    }

    /**
     * 订单信息确认
     */
    public fun confirm() {
        request({ RetrofitAPI.getAPI.confirm(IdBean(orderDetails.id)) }, {
            this.confirmType = it
            success.postValue(20)
        }, {
            message.postValue(it.message)
        })
    }

    /**
     * 立即更改
     */
    public fun immediatelyChange() {
        request({ RetrofitAPI.getAPI.immediatelyChange(IdBean(orderDetails.id)) }, {
            success.postValue(21)
        }, {
            message.postValue(it.message)
        })
    }

    /**
     * 获取签署协议的URL
     */
    public fun signContract() {
        request({ RetrofitAPI.getAPI.signContract(IdBean(orderDetails.id)) }, {
            this.signContractUrl = it.url
            success.postValue(17)
        }, {
            message.postValue(it.message)
        })
    }

    /**
     * 车辆认证
     */
    public fun verifyCar() {
        request({ RetrofitAPI.getAPI.signAffContract(IdBean(orderDetails.id)) }, {
            // This result goes to getFaceOrCarSuccess, not to success.
            getFaceOrCarSuccess.postValue(it)
        }, {
            message.postValue(it.message)
        })
    }
}
