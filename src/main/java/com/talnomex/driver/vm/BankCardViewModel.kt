/*
 * Loads and binds a bank card through RetrofitAPI, running each call through request with a
 * success lambda and an error lambda. The fetched card goes to msgBankCard, a fixed text goes to
 * bindBankSuccess after binding, and any failure's message goes to the shared message field.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.google.gson.Gson
import com.talnomex.driver.bean.BankCardBean
import com.talnomex.driver.bean.BaseResult
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.RsaUtil

class BankCardViewModel: BaseViewModel(){
    val message = UnPeekLiveData<String>()
    val msgBankCard = UnPeekLiveData<BankCardBean>()
    val bindBankSuccess = UnPeekLiveData<String>()

    fun getBank(){
        request({RetrofitAPI.getAPI.getBank()},{
            msgBankCard.postValue(it)
        },{
            message.postValue(it.message)
        })
    }

    fun bindBank(bean: BankCardBean){
        request({
            // The bean is sent as JSON encoded by RsaUtil.rsaEncode, together with the current
            // time in milliseconds.
            val json = Gson().toJson(bean)
            val timeMillis = System.currentTimeMillis()
            RetrofitAPI.getAPI.bindBank(RsaUtil.rsaEncode(json),timeMillis)
        },{ _: BaseResult? ->
            bindBankSuccess.postValue("绑定银行卡成功")
        },{
            message.postValue(it.message)
        })
    }
}
