/*
 * Runs the forgotten-password flow: a verification code is requested for a mobile number, then the
 * password is reset with that code. Both calls turn a bean into JSON with Gson, RSA-encode it, and
 * send it through RetrofitAPI with the current time in milliseconds, all inside request. Each call
 * posts to its own success stream, and both post failures to the shared message stream.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.google.gson.Gson
import com.talnomex.driver.bean.BaseResult
import com.talnomex.driver.bean.MobileCodeBean
import com.talnomex.driver.bean.Register
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.RsaUtil

class ForgetPasswordViewModel : BaseViewModel() {
    val message = UnPeekLiveData<String>()
    val getMobileCodeSuccess = UnPeekLiveData<String>()
    val retrievePasswordSuccess = UnPeekLiveData<String>()


    fun getMobileCode(mobile: String) {
        request({
            val json = Gson().toJson(MobileCodeBean(mobile, 2))
            RetrofitAPI.getAPI.getMobileCodeRsaEncode(
                RsaUtil.rsaEncode(json),
                System.currentTimeMillis()
            )
        }, {
            getMobileCodeSuccess.postValue("操作成功")
        }, {
            message.postValue(it.message)
        })
    }

    fun retrievePassword(mobile: String, password: String, code: String) {
        request({
            // Register takes its arguments positionally as code, password, mobile, so their order
            // must match its constructor.
            val json = Gson().toJson(Register(code, password, mobile))
            RetrofitAPI.getAPI.retrievePassword(
                RsaUtil.rsaEncode(json),
                System.currentTimeMillis()
            )
        }, {
            retrievePasswordSuccess.postValue("操作成功")
        }, {
            message.postValue(it.message)
        })
    }

}
