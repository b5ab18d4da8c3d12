package com.talnomex.driver.vm

import android.Manifest
import android.content.Context
import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionMediator
import com.talnomex.driver.bean.CallOwner
import com.talnomex.driver.bean.CheckBean
import com.talnomex.driver.bean.PalletData
import com.talnomex.driver.bean.UpdatePwdBean2
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.RsaUtil
import com.talnomex.driver.util.SPUtil

/**
 * Holds the state of a paged goods list. Several requests post a numeric code to success (1 list,
 * 2 auth, 3 call, 6 permission, 28 password) or error text to message.
 */
class FindGoodsViewModel : BaseViewModel() {
    val message = UnPeekLiveData<String>()
    val proxyError = UnPeekLiveData<String>()
    val getSignAgencySuccess = UnPeekLiveData<List<String>>()
    var palletData: PalletData? = null
    /**
     * The last page loaded. The next list request asks for pageNum + 1, and clearList resets it to
     * 0 so that the next load fetches page 1.
     */
    var pageNum: Int = 0
    var authStatus = false
    var updatePwd = false
    val success = UnPeekLiveData<Int>()
    var callOwnerPosition: Int = 0
    val checkLiveData = UnPeekLiveData<CheckBean>()
    val locationFail = UnPeekLiveData<Int>()

    var isShowTip = true //是否显示权限提示框

    val PERMISSION_SHOWLOCATION = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    fun getPalletList(
        lat: String = "",
        lng: String = "",
        loadAddress: String = "",
        unloadAddress: String = ""
    ) {
        request({
            RetrofitAPI.getAPI.getPalletList(
                lat,
                lng,
                loadAddress,
                unloadAddress,
                pageNum + 1
            )
        }, {
            // The page number comes from the response instead of a local increment. After page 1
            // loads, the next call asks for page 2.
            pageNum = it.pageNum
            palletData = it
            success.postValue(1)
        }) {
            message.postValue(it.message)
        }
    }


    fun getLocationPermission(pMediator: PermissionMediator) {

        // allGranted is true only when both coarse and fine location are granted. Otherwise
        // locationFail receives 27.
        pMediator.permissions(PERMISSION_SHOWLOCATION.toMutableList())
            .request { allGranted, _, _ ->
                if (allGranted) {
                    success.postValue(6)
                } else {
                    locationFail.postValue(27)
                }
            }
    }

    fun getAuthStatus_2() {
        request({ RetrofitAPI.getAPI.getAuthStatus() }, {
            authStatus = it.auth
            updatePwd = it.updatePwd
            success.postValue(2)
        }) {
            message.postValue(it.message)
        }
    }
    fun forceupdatePwd(context: Context,newP:String,againP:String) {
        request({
            // Both password entries are turned into JSON and RSA-encoded, then sent with the
            // current time in milliseconds.
            val message = Gson().toJson(UpdatePwdBean2(newP,againP))
            var timeStamp = System.currentTimeMillis()
            RetrofitAPI.getAPI.forceupdatePwd(RsaUtil.rsaEncode(message.toString()),timeStamp)
        }, {
            // The new password is saved under "pwd" only after the server accepts the change.
            SPUtil.putString(context, "pwd", newP)
            success.postValue(28)
        }) {
            message.postValue(it.message)
        }
    }
    fun getCallOwner(id: Int) {
        request({ RetrofitAPI.getAPI.callOwner(CallOwner(id)) }, {
            success.postValue(3)
        }) {
            // Code 500 failures go to proxyError, so the screen can handle them apart from other
            // failures.
            if (it.code == 500) {
                proxyError.postValue(it.message)
            } else {
                message.postValue(it.message)
            }
        }
    }

    fun clearList() {
        pageNum = 0
    }

    //校验人脸或行驶证
    fun verifySign(type: Int) {
        request({ RetrofitAPI.getAPI.verifyFaceOrCar(type) }, {
            getSignAgencySuccess.postValue(it.url)
        })
        {
            message.postValue(it.message)
        }
    }

    fun checkPoundDan() {
        request({ RetrofitAPI.getAPI.checkPoundDan() }, {
            // The result is also kept in checkBean, so it can be read later without observing
            // checkLiveData.
            checkBean = it
            checkLiveData.postValue(it)
        }) {
            message.postValue(it.message)
        }
    }

    /**
     * Stays an empty CheckBean until checkPoundDan succeeds.
     */
    var checkBean = CheckBean()
}
