/*
 * Backs a vehicle authentication form by keeping one mutable truckAuth that several calls fill in
 * before it is submitted. OCR results, photo uploads and a loaded truck record each write into
 * truckAuth, and truckAuth() sends it. Every call goes through request with a network block, a
 * success block and an error block, and each error block posts its message to message. Loading a
 * detail overwrites the photo fields, so load it before uploading photos.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.CarTeamBean
import com.talnomex.driver.bean.TruckAuth
import com.talnomex.driver.bean.TruckDetail
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.Utils
import java.io.File

class CarDataAuthenticationViewModel : BaseViewModel(){
    //网络失败或异常时弹吐司
    val message = UnPeekLiveData<String>()

    //上传结果
    val uploadSuccess = UnPeekLiveData<String>()
    val truckAuthSuccess = UnPeekLiveData<String>()

    var uploadType = 0

    /**
     * Shared form state: written by uploadFileToOcr, photoUpload and getTruckDetail, and sent
     * unchanged by truckAuth().
     */
    var truckAuth = TruckAuth()
    var truckDetail = TruckDetail()
    /**
     * Codes posted to success, so one observer can tell which call finished: 101 after
     * getTruckDetail and 102 after queryCarTeam.
     */
    val getTruckDetailSuccess = 101
    val queryCarTeam = 102
    val success = UnPeekLiveData<Int>()

    var carTeam = CarTeamBean()

    /**
     * 上传图片进行识别，识别结果写入 truckAuth
     ***/
    fun uploadFileToOcr(file: File, side: Boolean, type: Int) {
        request(
            {
                RetrofitAPI.getAPI.uploadOcr(Utils.uploadSinglePicture(file), side, type)
            },
            {
                //保存识别结果
                truckAuth.plateNo = it.plateNo
                truckAuth.owner = it.owner
                truckAuth.loadWeight = it.loadWeight
                truckAuth.licenseNo = it.licenseNo
                truckAuth.licenseImg = it.licenseImg
                truckAuth.identificationCode = it.identificationCode
                truckAuth.gabarite = it.gabarite
                truckAuth.energyType = it.energyType
                truckAuth.totalMass = it.totalMass
                truckAuth.truckType = it.truckType
                truckAuth.vehicleBrand = it.vehicleBrand
                // The observer receives the licence image path rather than a flag.
                uploadSuccess.postValue(it.licenseImg)
            },
            {
                message.postValue(it.message)
            })
    }

    /**
     * type {@link 2-车辆与驾驶员}
     * type {@link 3-道路运输证}
     * type {@link 4-保险单照片}
     * type {@link 11-年检记录照片 }
     ***/
    fun photoUpload(file: File, type: Int) {
        request(
            {
                RetrofitAPI.getAPI.uploadFile(Utils.uploadSinglePicture(file), type)
            },
            {
                // Only types 2, 3, 4 and 11 are stored. For example, type 3 sets roadTransportImg.
                // Any other type still posts the url but leaves truckAuth unchanged.
                when (type) {
                    2 -> truckAuth.driverAndTruckImg = it.url
                    3 -> truckAuth.roadTransportImg = it.url
                    4 -> truckAuth.insuranceImg = it.url
                    11 -> truckAuth.inspectionRecordImg = it.url
                }
                uploadSuccess.postValue(it.url)
            },
            {
                message.postValue(it.message)
            })
    }

    fun truckAuth() {
        request(
            {
                // Sends whatever truckAuth holds at this moment. Nothing in this class checks the
                // fields beforehand.
                RetrofitAPI.getAPI.truckAuth(truckAuth)
            },
            {
                truckAuthSuccess.postValue("提交成功")
            },
            {
                message.postValue(it.message)
            })
    }

    fun getTruckDetail(id: Int){
        request(
            {
                RetrofitAPI.getAPI.getTruckDetail(id)
            },
            {
                // Overwrites every listed field, including all photo URLs. This means photos
                // uploaded before this call returns are replaced by the stored values.
                truckDetail = it
                //初始化车辆数据
                truckAuth.plateNo = it.plateNo
                truckAuth.owner = it.owner
                truckAuth.loadWeight = it.loadWeight
                truckAuth.licenseNo = it.licenseNo
                truckAuth.licenseImg = it.licenseImg
                truckAuth.identificationCode = it.identificationCode
                truckAuth.gabarite = it.gabarite
                truckAuth.energyType = it.energyType
                truckAuth.totalMass = it.totalMass
                truckAuth.truckType = it.truckType
                truckAuth.insuranceImg = it.insuranceImg
                truckAuth.carTeamId = it.carTeamId
                truckAuth.carTeamName = it.carTeamName
                truckAuth.driverAndTruckImg = it.driverAndTruckImg
                truckAuth.roadTransportImg = it.roadTransportImg
                truckAuth.vehicleBrand = it.vehicleBrand
                truckAuth.inspectionRecordImg = it.inspectionRecordImg
                truckAuth.roadTransportNo = it.roadTransportNo
                // Copying id makes a later truckAuth() carry the loaded truck's id.
                truckAuth.id = it.id
                success.postValue(getTruckDetailSuccess)
            },
            {
                message.postValue(it.message)
            })
    }

    fun queryCarTeam(carTeamName: String) {
        request(
            {
                RetrofitAPI.getAPI.queryCarTeam(carTeamName)
            },
            {
                // Only carTeam is replaced. truckAuth.carTeamId and carTeamName stay as they were
                // until the caller copies them over.
                carTeam = it
                success.postValue(queryCarTeam)
            },
            {
                message.postValue(it.message)
            })
    }
}
