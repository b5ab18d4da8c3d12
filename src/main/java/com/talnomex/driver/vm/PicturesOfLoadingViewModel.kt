/*
 * Handles location permission and the loading-photo requests of an order: uploading a picture
 * file, submitting the photo data held in upData, and reading stored photo information back. Each
 * outcome is reported by posting a numeric code on success (6 permission granted, 13 file
 * uploaded, 14 photos submitted, 15 photos read) or a text on message on failure. Every result
 * field is assigned before its code is posted, so observers read it after the code arrives. upData
 * must be filled in before uploadLoadingImg is called.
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
import com.talnomex.driver.bean.LocationBean
import com.talnomex.driver.bean.OrderLoadingPic
import com.talnomex.driver.bean.ReadLoadingPic
import com.talnomex.driver.bean.UploadFile
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.Utils
import java.io.File

class PicturesOfLoadingViewModel : BaseViewModel()  {
    //请求返回信息
    val message= UnPeekLiveData<String>()
    val success= UnPeekLiveData<Int>()
    var uploadFileDetails=UploadFile()
    var upData=OrderLoadingPic()
    var readData=ReadLoadingPic()
    var locationBean=LocationBean()
    // 定义权限请求功能
    fun getLocationPermission(pMediator: PermissionMediator){
       pMediator.permissions(mutableListOf(Manifest.permission.ACCESS_COARSE_LOCATION,
           Manifest.permission.ACCESS_FINE_LOCATION))
           .request { allGranted, grantedList, deniedList ->
               if (allGranted) {
                   // allGranted is false when only one of the two permissions is granted, so a
                   // partial grant posts the message instead of 6.
                   success.postValue(6)
               } else {
                   message.postValue("请授予定位权限")
               }
           }
    }

    /**
     * Returns true only when both coarse and fine location are granted; granting coarse alone
     * gives false.
     */
    fun has(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    //将图片保存至服务器，type为1时按6上传，否则按7上传
    fun uploadFile(file: File, type:Int)
    {
        request(
            {
                val part=Utils.uploadSinglePicture(file)
                if(type==1)
                    RetrofitAPI.getAPI.uploadFile(part,6)
                else
                    RetrofitAPI.getAPI.uploadFile(part,7)
            },
            {
                uploadFileDetails=it
                success.postValue(13)

            },
        { message.postValue(it.message) }
        )

    }

    //上传装货照片
    fun uploadLoadingImg()
    {
        request(
            { RetrofitAPI.getAPI.uploadLoadingImg(upData) },
            {
                // The submission's response is a LocationBean, kept in locationBean rather than
                // written back into upData.
                locationBean=it
                success.postValue(14)
            },
            { message.postValue(it.message) }
        )

    }

    //读取照片信息
    fun readLoadingImg(orderId:Int ,type:Int)
    {
        // If the read fails, readData keeps its previous value and only message is posted.
        request(
            { RetrofitAPI.getAPI.readLoadingImg(orderId,type) },
            {
                readData=it
                success.postValue(15)
            },
            { message.postValue(it.message) }
        )

    }
}
