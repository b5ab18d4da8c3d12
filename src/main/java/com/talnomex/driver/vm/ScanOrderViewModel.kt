/*
 * Wraps four driver-side network calls in request, each with a success lambda and an error lambda;
 * every failure posts its error text to message, while each success goes to its own observable
 * field. postServiceEvaluation sends whatever postData holds at call time, so callers must fill it
 * first. getUserData_2 also keeps the returned data in userData.
 */
package com.talnomex.driver.vm

import androidx.lifecycle.MutableLiveData
import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.ServiceEvaluationBean
import com.talnomex.driver.bean.UserDataBean
import com.talnomex.driver.service.RetrofitAPI

class ScanOrderViewModel : BaseViewModel() {
    val message = UnPeekLiveData<String>()//提示信息
    val success = UnPeekLiveData<Int>()//成功信息
    val authSucMsg = UnPeekLiveData<String>()//授权成功提示信息
    val postData = ServiceEvaluationBean()
    val userDataSuccess = MutableLiveData<UserDataBean>()
    val getFaceOrCarSuccess = UnPeekLiveData<List<String>>()
    var userData = UserDataBean()
    fun postServiceEvaluation() {
        request(
            { RetrofitAPI.getAPI.postServiceEvaluation(postData) },
            {
                // The evaluation call reports only the code 0 on success and does not pass on the
                // response body.
                success.postValue(0)
            },
            {
                message.postValue(it.message)
            }
        )
    }

    /**
     *获取司机信息
     */
    fun getUserData_2() {
        request(
            { RetrofitAPI.getAPI.getUserData() },
            {
                // userData is set before posting, so an observer that reads userData instead of
                // the posted value already sees the new data.
                userData = it
                userDataSuccess.postValue(it)
            },
            {
                message.postValue(it.message)
            }
        )
    }

    /**
     * 获取车辆/人脸验证链接
     */
    fun verifyFaceOrCar(type: Int) {
        request(
            { RetrofitAPI.getAPI.verifyFaceOrCar(type) },
            {
                // Only the url part of the response is posted.
                getFaceOrCarSuccess.postValue(it.url)
            },
            {
                message.postValue(it.message)
            }
        )
    }


    /**
     *司机委托书授权
     */
    fun authPowerAttorney() {
        request(
            { RetrofitAPI.getAPI.authPowerAttorney() },
            {
                // The success text is fixed here rather than taken from the response.
                authSucMsg.postValue("授权成功")
            },
            {
                message.postValue(it.message)
            }
        )
    }
}
