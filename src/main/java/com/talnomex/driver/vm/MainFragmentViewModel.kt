/*
 * Offers a version fetch, a storage permission request and a camera permission check. Both async
 * results share one Int stream, success, so observers tell them apart by value: 0 after the
 * version loads, 22 after storage access is granted. Failures and denials go to message as text.
 */
package com.talnomex.driver.vm

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.permissionx.guolindev.PermissionMediator
import com.talnomex.driver.bean.SystemVersion
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.showToast

class MainFragmentViewModel : BaseViewModel() {

    val message = UnPeekLiveData<String>()
    val success = UnPeekLiveData<Int>()

    /**
     * Starts as a default SystemVersion, so it is non-null before the first fetch.
     */
    var version = SystemVersion()

    fun getVersion_2() {
        request(
            {
                RetrofitAPI.getAPI.getVersion(2, 2)
            },
            {
                // Stored before 0 is posted, so an observer reacting to 0 reads the new version.
                version = it
                success.postValue(0)
            },
            {
                message.postValue(it.message)
            })
    }

    fun getPermissions(pMediator: PermissionMediator) {
        pMediator.permissions(
            mutableListOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
            .request { allGranted: Boolean, _, _ ->
                if (allGranted) {
                    success.postValue(22)
                } else {
                    message.postValue("读写权限被拒绝")
                }
            }
    }


    fun checkPermission(context: Context): Boolean {
        val hasCameraPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        )
        // -1 is PackageManager.PERMISSION_DENIED, which shows a toast and returns false.
        if (hasCameraPermission == -1) {
            showToast("请打开相机权限!")
            return false
        }
        // Past that check, this is true only for PERMISSION_GRANTED.
        return hasCameraPermission == PackageManager.PERMISSION_GRANTED
    }


}
