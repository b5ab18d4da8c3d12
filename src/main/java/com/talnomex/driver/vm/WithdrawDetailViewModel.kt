/*
 * Loads one withdrawal's details by order id and masks the bank card number with Utils.hideCardNo.
 * It then posts 23 to success, or posts the error text to message on failure.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.WithdrawDetail
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.util.Utils

/**
 * 提现详情
 */
class WithdrawDetailViewModel : BaseViewModel() {

    val message: UnPeekLiveData<String> = UnPeekLiveData()
    val success: UnPeekLiveData<Int> = UnPeekLiveData()
    /**
     * Starts as an empty WithdrawDetail, so the field is non-null before any load.
     */
    var detailData: WithdrawDetail = WithdrawDetail()

    /**
     * 提现详情
     */
    fun getWithdrawDetail(orderId:Int) {
        request({
            RetrofitAPI.getAPI.getWithdrawDetail(orderId)
        }, {
            detailData = it
            // Masking happens before 23 is posted, so detailData holds the hidden card number when
            // observers react to that code.
            detailData.bankCard = Utils.hideCardNo(detailData.bankCard)
            success.postValue(23)
        }, {
            message.postValue(it.message)
        })
    }

}
