/*
 * Drives the personal-certification screen through IEditPersonalMsgView. Each request shows
 * progress, reads the stored "token" from SpUtil, makes one RetrofitHelper call, composes
 * scheduling and a result handler, and subscribes with a CommonSubscriber whose disposable goes to
 * addSubscribe. Face verification takes two steps: checkFacePermissions asks for runtime
 * permissions and, if they are granted, echoes realName and idCard to the view; these are the same
 * arguments getFaceCheckURI takes. No method here overrides onError, so every network failure is
 * left to CommonSubscriber.
 */
package com.velmemex.driver.module.personal.presenter

import android.Manifest
import com.velmemex.driver.base.RxPresenter
import com.velmemex.driver.model.bean.AuthInfoBean
import com.velmemex.driver.model.bean.DictionaryItem
import com.velmemex.driver.model.bean.FaceCheckBean
import com.velmemex.driver.model.bean.OcrAuthBean
import com.velmemex.driver.model.bean.SignHrefData
import com.velmemex.driver.model.http.RetrofitHelper
import com.velmemex.driver.model.http.RxUtil
import com.velmemex.driver.model.http.response.CommonSubscriber
import com.velmemex.driver.util.SpUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import javax.inject.Inject

class EditPersonalMsgPresenter @Inject constructor(val mRetrofitHelper: RetrofitHelper) : RxPresenter<IEditPersonalMsgView>() {

    // 检查人脸识别权限
    fun checkFacePermissions(rxPermissions: RxPermissions, realName: String, idCard: String) {
        mView.showProgress()

        // RxPermissions.request emits one boolean, true only if all three permissions are granted;
        // if any one is denied, the failure branch runs.
        addSubscribe(rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE)
                .subscribe {
                    if (it) {
                        mView.dismissProgress()
                        mView.checkFacePermissionSuccess(realName, idCard)
                    } else {
                        mView.dismissProgress()
                        mView.checkFacePermissionFailed()
                        // Besides the dedicated failure callback, the failure branch also shows an
                        // error with code -1 and a fixed message.
                        mView.showError(-1, "未获取到权限，无法进行人脸识别认证。")
                    }
                })
    }

    // 获取认证信息
    fun getAuthInfo(type: Int) {
        mView.showProgress()
        val token = SpUtil.getInstance().getString("token", null)
        val subscribeWith = mRetrofitHelper.getAuthInfo(token, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<AuthInfoBean>(mView) {
                    override fun onNext(t: AuthInfoBean?) {
                        mView.dismissProgress()
                        t?.let { mView.onAuthInfoCallback(it) }
                    }
                })
        addSubscribe(subscribeWith)
    }

    /**
     * Passes key back with the list, so the view can route each dictionary result to the field
     * that asked for it.
     */
    fun getDictionary(key: String) {
        mView.showProgress()
        val token = SpUtil.getInstance().getString("token", null)
        mRetrofitHelper.getDictionary(token, key)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<List<DictionaryItem>>(mView) {
                    override fun onNext(t: List<DictionaryItem>?) {
                        mView.dismissProgress()
                        t?.let { mView.onDictionaryCallback(it, key) }
                    }
                })
                .apply { addSubscribe(this) }
    }

    // 获取人脸认证信息
    fun getFaceCheckURI(realName: String, idCard: String) {
        mView.showProgress()
        val token = SpUtil.getInstance().getString("token", null)
        // Uses RxUtil.handleFaceResult, a result handler separate from the one the other requests
        // here use.
        val subscribeWith = mRetrofitHelper.faceCheck(token, realName, idCard)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleFaceResult())
                .subscribeWith(object : CommonSubscriber<FaceCheckBean>(mView) {
                    override fun onNext(t: FaceCheckBean?) {
                        mView.dismissProgress()
                        t?.let { mView.getFaceCheckInfo(it) }
                    }
                })
        addSubscribe(subscribeWith)
    }

    // 图片审核返回
    fun getOcrCallback(type: Int, path: String) {
        mView.showProgress()
        val token = SpUtil.getInstance().getString("token", null)
        val file = File(path)
        var city = 1
        // The mapping matches the car presenter: typeInfo is 3 for 2000, 2 for 2004 and 1
        // otherwise, and city is 2 only for 2002. For example, type 2002 sends typeInfo 1 and city
        // 2.
        val typeInfo = when (type) {
            2000 -> 3
            2004 -> 2
            else -> 1
        }
        when (type) {
            2002 -> city = 2
        }
        val subscribeWith = mRetrofitHelper.ocrAuth(token, typeInfo, city, file)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<OcrAuthBean>(mView) {
                    override fun onNext(t: OcrAuthBean?) {
                        mView.dismissProgress()
                        // Passes back both the caller's type and the local path, so the view can
                        // tie the recognised result to the image it sent.
                        t?.let { mView.onOcrIdentifySuccess(type, it, path) }
                    }
                })
        addSubscribe(subscribeWith)
    }

    // 保存个人认证信息
    fun submitPersonalAuth(request: AuthInfoBean) {
        mView.showProgress()
        val token = SpUtil.getInstance().getString("token", null)
        val subscribeWith = mRetrofitHelper.personAuth(token, request)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<SignHrefData>(mView) {
                    // The parameter is non-null, unlike the other onNext overrides, and goes
                    // straight to onSubmitSuccess.
                    override fun onNext(t: SignHrefData) {
                        mView.dismissProgress()
                        mView.onSubmitSuccess(t)
                    }
                })
        addSubscribe(subscribeWith)
    }

    // 上传图片
    fun uploadImage(type: Int, filePath: String) {
        mView.showProgress()
        val token = SpUtil.getInstance().getString("token", null)
        val subscribeWith = mRetrofitHelper.uploadFile(token, File(filePath))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<String>(mView, "上传失败，请重试！") {
                    // Without an onError override, failures go to CommonSubscriber, which was
                    // given the upload-failed message in its constructor.
                    override fun onNext(t: String?) {
                        mView.dismissProgress()
                        t?.let { mView.onUploadSuccess(type, it) }
                    }
                })
        addSubscribe(subscribeWith)
    }
}
