/*
 * Drives the vehicle-certification screen through ICarPersonalMsgView. Each public method follows
 * the same steps: show progress, read the stored "token" from SpUtil, make one RetrofitHelper
 * call, compose RxUtil scheduling and a result handler, subscribe with a CommonSubscriber bound to
 * mView, and pass the disposable to addSubscribe. Progress is dismissed in onNext, and also in the
 * onError overrides for OCR and upload. The methods share no state, so they can be called in any
 * order. The view tells answers apart by the type, key or selection values each method echoes
 * back.
 */
package com.velmemex.driver.module.personal.presenter

import com.velmemex.driver.base.RxPresenter
import com.velmemex.driver.model.bean.AuthInfoBean
import com.velmemex.driver.model.bean.CarAuthRequest
import com.velmemex.driver.model.bean.DictionaryItem
import com.velmemex.driver.model.bean.OcrAuthBean
import com.velmemex.driver.model.bean.SignHrefData
import com.velmemex.driver.model.bean.personal.CompanyItemBean
import com.velmemex.driver.model.http.RetrofitHelper
import com.velmemex.driver.model.http.RxUtil
import com.velmemex.driver.model.http.response.CommonSubscriber
import com.velmemex.driver.util.SpUtil
import java.io.File
import javax.inject.Inject

/**
 * mRetrofitHelper is injected and is the only data source here; mView and addSubscribe come from
 * RxPresenter.
 */
class EditCarMsgPresenter @Inject constructor(val mRetrofitHelper: RetrofitHelper) : RxPresenter<ICarPersonalMsgView>() {

    // 获取认证信息
    fun getAuthInfo(type: Int) {
        mView.showProgress()
        val token = SpUtil.getInstance().getString("token", null)
        val subscribeWith = mRetrofitHelper.getAuthInfo(token, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<AuthInfoBean>(mView) {
                    // A null payload still dismisses progress but fires no view callback, so the
                    // view gets no result in that case; the same holds for the other nullable
                    // onNext overrides.
                    override fun onNext(t: AuthInfoBean?) {
                        mView.dismissProgress()
                        t?.let { mView.onAuthInfoCallback(it) }
                    }
                })
        addSubscribe(subscribeWith)
    }

    // 获取公司列表
    fun getCompanyList() {
        mView.showProgress()
        val token = SpUtil.getInstance().getString("token", null)
        val subscribeWith = mRetrofitHelper.getCompanyList(token)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<List<CompanyItemBean>>(mView) {
                    override fun onNext(t: List<CompanyItemBean>?) {
                        mView.dismissProgress()
                        t?.let { mView.onCompanyListCallback(it) }
                    }
                })
        addSubscribe(subscribeWith)
    }

    /**
     * Passes key back with the list, so one view callback can tell apart several dictionaries
     * requested at the same time.
     */
    fun getDictionary(key: String) {
        mView.showProgress()
        val token = SpUtil.getInstance().getString("token", null)
        // The disposable is registered through apply on the subscribeWith result instead of a
        // local val; the effect matches the other methods.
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

    // 图片审核返回
    fun getOcrCallback(type: Int, path: String) {
        mView.showProgress()
        val token = SpUtil.getInstance().getString("token", null)
        val file = File(path)
        // Both values default to 1 and change only for specific type codes: 2000 sends typeInfo 3
        // and city 1, 2004 sends typeInfo 2 and city 1, 2002 sends typeInfo 1 and city 2, and any
        // other value sends 1 and 1.
        var city = 1
        var typeInfo = 1
        when (type) {
            2000 -> typeInfo = 3
            2004 -> typeInfo = 2
        }
        when (type) {
            2002 -> city = 2
        }
        val subscribeWith = mRetrofitHelper.ocrAuth(token, typeInfo, city, file)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<OcrAuthBean>(mView, "上传失败，请重试！") {
                    override fun onNext(t: OcrAuthBean?) {
                        mView.dismissProgress()
                        // On success the view gets the caller's original type, not the mapped
                        // typeInfo.
                        t?.let { mView.onOcrIdentifySuccess(type, it) }
                    }

                    // Does not call super, so it handles the failure itself: it dismisses progress
                    // and reports the mapped typeInfo (1 to 3), not the caller's type.
                    override fun onError(e: Throwable?) {
                        mView.dismissProgress()
                        mView.onOcrIdentifyError(typeInfo)
                    }
                })
        addSubscribe(subscribeWith)
    }

    // 司机业务员列表
    fun getSalesmanList() {
        mView.showProgress()
        val token = SpUtil.getInstance().getString("token", null)
        // Salesman entries arrive as CompanyItemBean, the same type getCompanyList returns.
        val subscribeWith = mRetrofitHelper.getSalesmanList(token)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<List<CompanyItemBean>>(mView) {
                    override fun onNext(t: List<CompanyItemBean>?) {
                        mView.dismissProgress()
                        t?.let { mView.onDriverSalesmanListCallback(it) }
                    }
                })
        addSubscribe(subscribeWith)
    }

    // 保存车辆认证信息
    fun submitCarAuth(request: CarAuthRequest) {
        mView.showProgress()
        val token = SpUtil.getInstance().getString("token", null)
        // Uses RxUtil.handleCarResult rather than handleCommonResult, so this response is
        // unwrapped by a separate handler.
        val subscribeWith = mRetrofitHelper.carAuth(token, request)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCarResult())
                .subscribeWith(object : CommonSubscriber<SignHrefData>(mView) {
                    // Only delegates to CommonSubscriber, so what happens to the progress
                    // indicator on failure is left to that base handler.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                    }

                    // The parameter is non-null SignHrefData, unlike the other onNext overrides,
                    // and is passed straight to onSubmitSuccess.
                    override fun onNext(t: SignHrefData) {
                        mView.dismissProgress()
                        mView.onSubmitSuccess(t)
                    }
                })
        addSubscribe(subscribeWith)
    }

    // 车队归属校验
    fun truckTeamCheck(list: MutableList<CompanyItemBean>, which: Int, text: CharSequence, teamId: String, plateNo: String) {
        mView.showProgress()
        val token = SpUtil.getInstance().getString("token", null)
        // Only teamId and plateNo go to the server. list, which and text are captured by the
        // subscriber and handed back unchanged on success.
        val subscribeWith = mRetrofitHelper.truckTeamCheck(token, teamId, plateNo)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleCommonResult())
                .subscribeWith(object : CommonSubscriber<String>(mView) {
                    // The returned string is not read; reaching onNext is itself the signal that
                    // the check passed.
                    override fun onNext(t: String?) {
                        mView.dismissProgress()
                        mView.onTruckTeamCheckSuccess(list, which, text)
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
                    // Does not call super; it dismisses progress and reports the failure with the
                    // caller's type.
                    override fun onError(e: Throwable?) {
                        mView.dismissProgress()
                        mView.onUploadError(type)
                    }

                    override fun onNext(t: String?) {
                        mView.dismissProgress()
                        t?.let { mView.onUploadSuccess(type, it) }
                    }
                })
        addSubscribe(subscribeWith)
    }
}
