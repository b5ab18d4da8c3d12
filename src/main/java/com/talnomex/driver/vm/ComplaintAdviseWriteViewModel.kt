/*
 * Submits a feedback entry and uploads single pictures, each as one call through the shared
 * request helper. Results go to separate LiveData fields: feedBackSuccess receives a fixed
 * confirmation text, uploadFileSuccess receives the returned UploadFile tagged with the caller's
 * code, and message receives the error text from either call.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.FeedBackUploadBean
import com.talnomex.driver.bean.UploadFile
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.Utils
import java.io.File

class ComplaintAdviseWriteViewModel : BaseViewModel() {

    val message = UnPeekLiveData<String>()
    val feedBackSuccess = UnPeekLiveData<String>()
    val uploadFileSuccess = UnPeekLiveData<UploadFile>()
    fun feedBackUpload(data: FeedBackUploadBean) {
        request(
            {
                RetrofitAPI.getAPI.feedBackMsg(data)
            },
            {
                // The posted text is a fixed literal, and the response body is not used.
                feedBackSuccess.postValue("提交成功")
            },
            {
                message.postValue(it.message)
            }
        )

    }

    fun uploadFile(file: File, requestCode: Int) {
        request(
            {
                // The file is wrapped by Utils.uploadSinglePicture and sent with the constant 5 as
                // the second argument.
                RetrofitAPI.getAPI.uploadFile(
                    Utils.uploadSinglePicture(file),
                    5
                )
        },
            {
                // Tags the result so the caller can tell which picture slot it belongs to
                it.requestCode = requestCode
                uploadFileSuccess.postValue(it)
            },
            {
                // Upload and feedback failures share this one LiveData, so its value alone does
                // not show which call failed.
                message.postValue(it.message)
            }
        )

    }
}
