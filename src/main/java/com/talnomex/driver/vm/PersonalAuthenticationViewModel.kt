/*
 * Builds one UserAuth record for a driver's identity check and submits it. OCR and photo uploads
 * first send the file through Utils.uploadSinglePicture, pass the result to a RetrofitAPI call,
 * and on success copy the returned fields into the shared data object, and personDetail refills
 * the same object from the server. personAuth sends whatever data holds at that moment, so uploads
 * or the detail load need to finish first for their fields to be included. Results reach observers
 * through UnPeekLiveData fields, and each failure goes to message.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.PersonDetail
import com.talnomex.driver.bean.UserAuth
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.Utils
import java.io.File

class PersonalAuthenticationViewModel : BaseViewModel() {

    val message = UnPeekLiveData<String>()
    /**
     * Shared by all four requests; each response overwrites only the fields it sets, so the last
     * one to finish wins for each field.
     */
    var data=UserAuth()
    var ocrType=0
    fun uploadFileToOcr(file: File,side:Boolean,type:Int) {
        request(
            {
                Utils.uploadSinglePicture(file).let {
                    RetrofitAPI.getAPI.uploadOcr(it,side,type)
                }
            },
            {
                // type 1 is the ID card (side true: front, false: back); otherwise the driver licence
                if (type==1){
                    // Each side fills only its own fields, so scanning the front leaves the back's
                    // expiry date and image untouched, and the reverse.
                    if (side){
                        data.fullName=it.fullName

                        data.idCard=it.idCard

                        data.idCardFrontImg=it.idCardFrontImg
                    }else{
                        data.idCardExpiryDate=it.idCardExpiryDate
                        data.idCardBackImg=it.idCardBackImg

                    }


                }else{

               // Any type other than 1, such as 0 or 2, lands here and replaces all six licence
               // fields.
               data.driverLicenseName=it.driverLicenseName

               data.driverLicenseNo=it.driverLicenseNo

               data.driverLicenseImg=it.driverLicenseImg
                    data.licenseStart=it.licenseStart
                    data.licenseEnd=it.licenseEnd
                    data.allowModel=it.allowModel
                }

                uploadSuccess.postValue("上传成功")
            },
            {
                message.postValue(it.message)
            })

    }
   val uploadSuccess=UnPeekLiveData<String>()


    fun photoUpload(file: File, type: Int) {
        request(
            {
                Utils.uploadSinglePicture(file).let {
                    RetrofitAPI.getAPI.uploadFile(it,type)
                }
            },
            {
                // The returned URL is stored as the qualification certificate image whatever type
                // was passed.
                data.qualificationCertificateImg=it.url

                photoUploadSuccess.postValue(it.url)
            },
            {
                message.postValue(it.message)
            })
    }
    val photoUploadSuccess=UnPeekLiveData<String>()

    fun personAuth() {
        request(
            {
                        // Sends data as assembled so far; nothing here checks that fields are
                        // filled.
                        RetrofitAPI.getAPI.personAuth(data)

            },
            {
                personAuthSuccess.postValue("提交成功")
            },
            {
                message.postValue(it.message)
            })
    }
    val personAuthSuccess=UnPeekLiveData<String>()

    var personDetail=PersonDetail()
    fun personDetail() {
        request(
            {
                        RetrofitAPI.getAPI.personDetail()

            },
            {
                // Keeps the full server copy apart from data, which receives only the fields
                // below.
                personDetail=it

                data.driverLicenseName=it.driverLicenseName
                data.fullName=it.fullName
                data.idCard=it.idCard
                data.idCardFrontImg=it.idCardFrontImg
                data.idCardBackImg=it.idCardBackImg
                data.driverLicenseNo=it.driverLicenseNo
                data.driverLicenseImg=it.driverLicenseImg
                data.qualificationCertificateImg=it.qualificationCertificateImg
                // A null certificate becomes an empty string, while the other copied fields keep
                // whatever the response holds.
                data.qualificationCertificate=it.qualificationCertificate?:""
                data.idCardExpiryDate=it.idCardExpiryDate
                // Observers of success receive the code 101 from getPersonDetailSuccess rather
                // than a text.
                success.postValue(getPersonDetailSuccess)
            },
            {
                message.postValue(it.message)
            })
    }
    val success=UnPeekLiveData<Int>()
    val getPersonDetailSuccess=101
}
