/*
 * Fetches the driver's personal details through the request helper, stores them in personDetail
 * and posts 101 on success, or posts the failure's message on message instead.
 */
package com.talnomex.driver.vm

import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.UnPeekLiveData
import com.chen.jetpackmvvm.ext.request
import com.talnomex.driver.bean.PersonDetail
import com.talnomex.driver.service.RetrofitAPI

class PersonalMessageViewModel : BaseViewModel() {
    //请求返回信息
    val message= UnPeekLiveData<String>()
    val success= UnPeekLiveData<Int>()
    val getPersonDetailSuccess=101
    //司机个人信息
    var personDetail=PersonDetail()


    //获取司机的个人信息
    fun personDetail(){
        request(
            { RetrofitAPI.getAPI.personDetail() },
            {
                personDetail=it
                // personDetail is set before the code is posted, so an observer of 101 reads the
                // new details.
                success.postValue(getPersonDetailSuccess)
            },
            { message.postValue(it.message) }
        )
    }

}
