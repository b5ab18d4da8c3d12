/*
 * Uploads picked images one at a time and submits an abnormal feedback record, reporting results
 * through two live data streams. Each upload's returned url is kept under the request code that
 * started it, and success echoes that code. A later removal by the same code drops that url. A
 * successful submission posts 0 instead, and any failure posts the error message.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.AbnormalFeedbackBean
import com.talnomex.driver.bean.UploadFile
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.Utils
import java.io.File

class AbnormalFeedbackViewModel : BaseViewModel() {
    val SELECT_ONE_IMG = 101
    val SELECT_TWO_IMG = 102
    val SELECT_THREE_IMG = 103
    /**
     * One url per request code; repeating an upload with the same code replaces the earlier url.
     */
    val imgHashMap: HashMap<Int, String> = HashMap()
    val message = UnPeekLiveData<String>()
    val success = UnPeekLiveData<Int>()
    var uploadFile = UploadFile()
    var abnormalData = AbnormalFeedbackBean()

    fun uploadFile(file: File, requestCode: Int) {
        request( { RetrofitAPI.getAPI.uploadFile(Utils.uploadSinglePicture(file), 8) }, {
            imgHashMap[requestCode] = it.url
            uploadFile = it
            success.postValue(requestCode)
        }, {
            message.postValue(it.message)
        })
    }

    fun removeImgHashMap(requestCode: Int) {
        imgHashMap.remove(requestCode)
    }

    fun abnormalFeedback() {
        request( { RetrofitAPI.getAPI.abnormalFeedback(abnormalData) }, {
            // 0 sets this apart from the image request codes 101 to 103 posted on the same stream.
            success.postValue( 0)
        }, {
            message.postValue(it.message)
        })
    }

}
