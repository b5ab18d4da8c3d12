/*
 * Sends the verification-code and registration requests. Each method builds a bean, serializes it
 * with Gson, RSA-encodes the JSON and sends it with the current epoch milliseconds through
 * BaseViewModel's request helper. On success, each method posts a fixed confirmation string to its
 * own live data. Any failure posts its message to the shared message stream.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.google.gson.Gson
import com.talnomex.driver.bean.MobileCodeBean
import com.talnomex.driver.bean.Register
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.RsaUtil

class RegisterViewModel : BaseViewModel() {

    /**
     * Both methods post errors here, so one observer covers failures from either request.
     */
    val message = UnPeekLiveData<String>()
    val getMobileCodeSuccess = UnPeekLiveData<String>()
    val registerSuccess = UnPeekLiveData<String>()

    fun getMobileCode(mobile: String) {
        request({
            val json = Gson().toJson(MobileCodeBean(mobile, 1))
            val currentTimeMillis = System.currentTimeMillis()
            RetrofitAPI.getAPI.getMobileCodeRsaEncode(
                RsaUtil.rsaEncode(json),
                currentTimeMillis
            )
        }, {
            getMobileCodeSuccess.postValue("操作成功")
        }, {
            message.postValue(it.message)
        })
    }

    fun register(mobile: String, password: String, code: String) {
        request({
            // Register receives code, password, mobile, the reverse of this method's parameter
            // order.
            val json = Gson().toJson(
                Register(
                    code,
                    password,
                    mobile
                )
            )
            val currentTimeMillis = System.currentTimeMillis()
            RetrofitAPI.getAPI.register(
                RsaUtil.rsaEncode(json),
                currentTimeMillis
            )
        }, {
            registerSuccess.postValue("注册成功")
        }, {
            message.postValue(it.message)
        })
    }
}
