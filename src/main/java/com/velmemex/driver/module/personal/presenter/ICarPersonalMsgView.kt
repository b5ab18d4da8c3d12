/*
 * Declares the callbacks EditCarMsgPresenter invokes, one per request outcome; each one receives
 * the parsed result plus any value the presenter echoes back.
 */
package com.velmemex.driver.module.personal.presenter

import com.velmemex.driver.base.BaseView
import com.velmemex.driver.model.bean.AuthInfoBean
import com.velmemex.driver.model.bean.DictionaryItem
import com.velmemex.driver.model.bean.OcrAuthBean
import com.velmemex.driver.model.bean.SignHrefData
import com.velmemex.driver.model.bean.personal.CompanyItemBean

interface ICarPersonalMsgView : BaseView {
    fun onAuthInfoCallback(authInfoBean: AuthInfoBean)
    fun onCompanyListCallback(t: List<CompanyItemBean>)
    fun onOcrIdentifySuccess(type: Int, t: OcrAuthBean)
    /**
     * Receives the mapped OCR code (1 to 3) from the presenter, not the type passed to
     * getOcrCallback.
     */
    fun onOcrIdentifyError(type: Int)
    fun onDriverSalesmanListCallback(t: List<CompanyItemBean>)
    fun onUploadError(type: Int)
    fun onUploadSuccess(type: Int, path: String)
    fun onDictionaryCallback(list: List<DictionaryItem>, key: String)
    fun onTruckTeamCheckSuccess(list: MutableList<CompanyItemBean>, which: Int, text: CharSequence)
    fun onSubmitSuccess(message: SignHrefData)
}
