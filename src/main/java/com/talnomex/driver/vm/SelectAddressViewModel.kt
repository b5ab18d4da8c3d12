/*
 * Loads area data by id and asks for location permission. Both report through success codes (5
 * after an area loads, 6 after permission is granted) or through message text, so observers tell
 * the outcomes apart by the number. areaList holds only the latest response, while areaListId
 * gathers every id that has loaded.
 */
package com.talnomex.driver.vm

import android.Manifest.permission
import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.permissionx.guolindev.PermissionMediator
import com.talnomex.driver.bean.AddressData
import com.talnomex.driver.service.RetrofitAPI

class SelectAddressViewModel: BaseViewModel() {
    var areaList: AddressData? = null
    val message = UnPeekLiveData<String>()//提示信息
    val success = UnPeekLiveData<Int>()//成功信息
    var areaListId: MutableList<Int> = ArrayList()

    // 申请定位权限
    val PERMISSION_SHOWLOCATION = arrayOf(permission.ACCESS_COARSE_LOCATION,permission.ACCESS_FINE_LOCATION)

    fun getArea(id:Int) {
        request(
            { RetrofitAPI.getAPI.getArea(id) },
            {
                // An id is recorded at most once, so loading the same id twice leaves one entry.
                if (!areaListId.contains(id)) areaListId.add(id)
                areaList=it
                success.postValue(5)
            },
            {
                message.postValue(it.message)
            }
        )
    }


    fun getLocationPermission(pMediator: PermissionMediator) {
        // Both coarse and fine location must be granted; a partial grant counts as denied and
        // posts the prompt text to message.
        pMediator.permissions(mutableListOf(permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION))
            .request { allGranted, _, _ ->
                if (allGranted) {
                    success.postValue(6)
                } else {
                    message.postValue("请授予定位权限")
                }
            }
    }
}
