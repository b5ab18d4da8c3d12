/*
 * Declares the callbacks EditPersonalMsgPresenter invokes: permission results, data lookups, OCR,
 * upload, face check and submission.
 */
package com.velmemex.driver.module.personal.presenter

import com.velmemex.driver.base.BaseView
import com.velmemex.driver.model.bean.AuthInfoBean
import com.velmemex.driver.model.bean.DictionaryItem
import com.velmemex.driver.model.bean.FaceCheckBean
import com.velmemex.driver.model.bean.OcrAuthBean
import com.velmemex.driver.model.bean.SignHrefData

interface IEditPersonalMsgView : BaseView {
    /**
     * Receives the same realName and idCard given to checkFacePermissions, and only once all
     * permissions are granted.
     */
    fun checkFacePermissionSuccess(realName: String, idCard: String)
    fun checkFacePermissionFailed()
    fun onAuthInfoCallback(authInfoBean: AuthInfoBean)
    fun onUploadSuccess(type: Int, path: String)
    fun onDictionaryCallback(list: List<DictionaryItem>, key: String)
    fun onOcrIdentifySuccess(type: Int, t: OcrAuthBean, path: String)
    fun getFaceCheckInfo(t: FaceCheckBean)
    fun onSubmitSuccess(t: SignHrefData)
}
