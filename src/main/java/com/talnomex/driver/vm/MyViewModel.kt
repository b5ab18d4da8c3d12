/*
 * Driver-profile screen logic: each method either sends an API call through the base class's
 * request helper or asks for runtime permissions through a PermissionMediator, then posts the
 * outcome to one of the LiveData fields for the UI to observe. Success goes to a field specific to
 * that action, while every failure text goes to the shared message field. postValue lets results
 * arrive from background threads. The only state kept beyond the LiveData fields is the cached
 * profile in userData.
 */
package com.talnomex.driver.vm

import android.Manifest
import androidx.lifecycle.MutableLiveData
import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.permissionx.guolindev.PermissionMediator
import com.talnomex.driver.bean.AuthUrlBean
import com.talnomex.driver.bean.UnreadNumBean
import com.talnomex.driver.bean.UserDataBean
import com.talnomex.driver.service.RetrofitAPI

class MyViewModel : BaseViewModel() {
    /**
     * Shared error channel: each request's failure lambda and each denied permission request posts
     * here, so one observer can show all errors.
     */
    val message = UnPeekLiveData<String>()
    val logOutMsg = UnPeekLiveData<String>()//退出app
    val unReadNumSuccess = UnPeekLiveData<UnreadNumBean>()
    /**
     * Unlike its siblings this is a plain MutableLiveData, which keeps the last posted profile and
     * delivers it to observers that attach later.
     */
    val userDataSuccess = MutableLiveData<UserDataBean>()
    val mobileSuccess = UnPeekLiveData<String>()//客服
    val getFaceOrCarSuccess = UnPeekLiveData<List<String>>()
    val authSucMsg = UnPeekLiveData<String>()//授权

    val permissionSuccess = UnPeekLiveData<String>()//相机权限
    val phonePermissionSuccess = UnPeekLiveData<String>()//电话权限
    val locationPermissionSuccess = UnPeekLiveData<String>()//定位权限

    val getAuthMemberSuccess = UnPeekLiveData<AuthUrlBean>()
    val registerMemberSuccess = UnPeekLiveData<String>()

    var longitude: Double = 0.0
    var latitude: Double = 0.0
    /**
     * Holds an empty UserDataBean until getUserData_2 succeeds, so readers must not assume real
     * profile data before then.
     */
    var userData: UserDataBean = UserDataBean()
    var phoneNum: String = ""


    fun logOutApp() {
        request({ RetrofitAPI.getAPI.logOut() }, { logOutMsg.postValue("退出成功") }, { message.postValue(it.message) })
    }

    fun getUnreadNum(){
        request({ RetrofitAPI.getAPI.getUnreadNum() }, { unReadNumSuccess.postValue(it) }, { message.postValue(it.message) })
    }

    fun getUserData_2(){
        request({ RetrofitAPI.getAPI.getUserData() }, {
            // The cache is assigned before posting, so an observer that reads userData sees the
            // same bean it was handed.
            userData = it
            userDataSuccess.postValue(it)
        }, { message.postValue(it.message) })
    }

    fun getMobile() {
        request({ RetrofitAPI.getAPI.getMobile() }, { mobileSuccess.postValue(it.tel) }, { message.postValue(it.message) })
    }

    fun verifyFaceOrCar(type: Int) {
        request({ RetrofitAPI.getAPI.verifyFaceOrCar(type) }, { getFaceOrCarSuccess.postValue(it.url) }, { message.postValue(it.message) })
    }

    /**
     * 委托授权
     */
    fun authPowerAttorney() {
        request({ RetrofitAPI.getAPI.authPowerAttorney() }, { authSucMsg.postValue("授权成功") }, { message.postValue(it.message) })
    }

    /**
     * Storage and camera are requested together; url is only passed through and is posted to
     * permissionSuccess only when all three are granted.
     */
    fun checkCameraPermission(pMediator: PermissionMediator, url: String) {
        val permissionsList = mutableListOf<String>().apply {
            add("android.permission.READ_EXTERNAL_STORAGE")
            add("android.permission.WRITE_EXTERNAL_STORAGE")
            add("android.permission.CAMERA")
        }
        pMediator.permissions(permissionsList).request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                permissionSuccess.postValue(url)
            } else {
                message.postValue("部分权限被拒绝可能会导致功能异常哦！")
            }
        }
    }

    /**
     * On grant, the phoneNum parameter is what gets posted, not the field of the same name.
     */
    fun checkPhonePermission(pMediator: PermissionMediator, phoneNum: String) {
        val permissionsList = mutableListOf<String>().apply {
            add("android.permission.CALL_PHONE")
        }
        pMediator.permissions(permissionsList).request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                phonePermissionSuccess.postValue(phoneNum)
            } else {
                message.postValue("部分权限被拒绝可能会导致功能异常哦！")
            }
        }

    }

    fun checkLocationPermission(pMediator: PermissionMediator) {
        // Both coarse and fine location must be granted; if either is denied the observer gets the
        // fuel-card location warning instead.
        pMediator.permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    //权限申请成功
                    locationPermissionSuccess.postValue("获取成功")
                } else {
                    message.postValue("打开油卡需要定位权限！")
                }
            }
    }

    fun authMember() {
        request({ RetrofitAPI.getAPI.authMember() }, {
            getAuthMemberSuccess.postValue(it)
        }, { message.postValue(it.message) })
    }

    /**
     * Only the authUrl of the response is posted here, whereas authMember posts the whole
     * AuthUrlBean.
     */
    fun registerMember(plateNo: String) {
        request({ RetrofitAPI.getAPI.registerMember(plateNo) }, {
            registerMemberSuccess.postValue(it.authUrl)
        }, { message.postValue(it.message) })
    }
}
