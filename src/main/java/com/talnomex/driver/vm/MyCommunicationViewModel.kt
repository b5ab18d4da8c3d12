/*
 * Loads paged contact records and deletes them through RetrofitAPI, and asks for the phone-call
 * permission. Results reach the screen as numeric codes on success (1 loaded, 4 deleted, 10
 * permission granted) or as error text on message. Each load asks for the page after pageNum and
 * stores the page number returned, and clearList resets it.
 */
package com.talnomex.driver.vm

import android.Manifest
import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.permissionx.guolindev.PermissionMediator
import com.talnomex.driver.bean.CallOwner
import com.talnomex.driver.bean.PalletData
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.showToast

class MyCommunicationViewModel : BaseViewModel() {
    val message = UnPeekLiveData<String>()
    val success = UnPeekLiveData<Int>()
    var pageNum = 0
    var palletData : PalletData?= null
    /**
     * Must be assigned before checkCallPhonePermission runs, or reading this lateinit property
     * throws.
     */
    lateinit var pMediator : PermissionMediator
    var tel = ""


    fun getLinkRecord(status : Int) {
        request({
            // With pageNum 0 this asks for page 1, and after a response saying page 1, the next
            // call asks for page 2.
            RetrofitAPI.getAPI.linkRecord(status,pageNum+1)
        },{
            pageNum = it.pageNum
            palletData = it
            success.postValue(1)

        },{
            message.postValue(it.message)
        })
    }

    fun deleteLinkRecord(id : Int) {
        request({
            RetrofitAPI.getAPI.deleteLinkRecord(CallOwner(id))
        },{
            success.postValue(4)
        },{
            message.postValue(it.message)
        })
    }

    //检查并申请打电话权限
    fun checkCallPhonePermission(){
        pMediator.permissions(Manifest.permission.CALL_PHONE)
            .request { allGranted, grantedList, deniedList ->

                if (allGranted) {
                    success.postValue(10)
                } else {
                    showToast("打电话权限被拒绝，无法联系货主哦！")
                }
            }
    }

    fun clearList() {
        pageNum = 0
    }
}
