/*
 * Sends postData as a service evaluation through RetrofitAPI and reports the outcome on two
 * UnPeekLiveData streams.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.ServiceEvaluationBean
import com.talnomex.driver.service.RetrofitAPI

class ServiceEvaluationViewModel: BaseViewModel() {

    val message = UnPeekLiveData<String>()
    val success = UnPeekLiveData<Int>()
    /**
     * Callers fill this in before postServiceEvaluation, and every call sends this same instance.
     */
    val postData = ServiceEvaluationBean()

    fun postServiceEvaluation() {
        // On success only the constant 0 is posted, not the response; on failure the error's
        // message goes to message.
        request(
            { RetrofitAPI.getAPI.postServiceEvaluation(postData) },
            { success.postValue(0) },
            { message.postValue(it.message) }
        )
    }

}
