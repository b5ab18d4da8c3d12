/*
 * Runs the personal verification screen: it loads the saved verification info into the form, lets
 * the user pick four document images, run a face check and submit. Picked ID card front and back
 * images go through recognition, and the front result fills the name and ID number and resets the
 * face state. The other two images go through a plain upload. Each callback writes its returned
 * path into authInfoRequest, the one object that is finally submitted. Request codes 2001, 2002,
 * 2003 and 2006 tie each gallery pick to its image view, its presenter call and its field. For
 * states 1 and 2 the form is locked.
 */
package com.velmemex.driver.module.personal.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velmemex.driver.R
import com.velmemex.driver.base.BaseActivity
import com.velmemex.driver.model.bean.AuthInfoBean
import com.velmemex.driver.model.bean.DictionaryItem
import com.velmemex.driver.model.bean.FaceCheckBean
import com.velmemex.driver.model.bean.OcrAuthBean
import com.velmemex.driver.model.bean.SignHrefData
import com.velmemex.driver.module.common.activity.CommonWebActivity
import com.velmemex.driver.module.personal.presenter.EditPersonalMsgPresenter
import com.velmemex.driver.module.personal.presenter.IEditPersonalMsgView
import com.velmemex.driver.util.FastClickUtils
import com.velmemex.driver.util.GlideEngine
import com.velmemex.driver.util.ToastUtil
import com.velmemex.driver.widget.imageloader.ImageLoaderUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File

/**
 * @description:个人认证界面（身份证识别 + 人脸识别）
 */
class EditPersonalMsgActivity : BaseActivity<EditPersonalMsgPresenter>(), IEditPersonalMsgView {

    /**
     * 1 认证中、2 已通过：只读，隐藏提交
     */
    private var personStateType = 0

    /**
     * Starts empty and is replaced by the bean from onAuthInfoCallback. Later callbacks set image
     * paths and faceState on it, and submit fills the text fields just before sending.
     */
    private var authInfoRequest: AuthInfoBean = AuthInfoBean()

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_edit_personal_message
    }

    override fun initEventAndData() {
        super.initEventAndData()
        // The state defaults to 0, which leaves the form editable.
        personStateType = intent.getIntExtra("typePersonState", 0)
        mPresenter.getAuthInfo(1)
    }

    override fun initListeners() {
        super.initListeners()
        //身份证人像面（识别姓名、身份证号）
        findViewById<ImageView>(R.id.id_card_front_image).setOnClickListener { openImageGallery(2001) }
        //身份证国徽面
        findViewById<ImageView>(R.id.id_card_back_image).setOnClickListener { openImageGallery(2002) }
        //手持身份证
        findViewById<ImageView>(R.id.id_card_person_image).setOnClickListener { openImageGallery(2003) }
        //从业资格证
        findViewById<ImageView>(R.id.qualification_certificate_image).setOnClickListener { openImageGallery(2006) }
        //人脸识别
        findViewById<TextView>(R.id.tv_face_check).setOnClickListener {
            // Name and ID number are checked here as well, because the face check is requested
            // with them.
            val realName = findViewById<EditText>(R.id.et_real_name).text.toString().trim()
            val idCard = findViewById<EditText>(R.id.et_id_card).text.toString().trim()
            if (realName.isEmpty()) {
                showToast(getString(R.string.real_name_hint))
                return@setOnClickListener
            }
            if (idCard.isEmpty()) {
                showToast(getString(R.string.id_number_hint))
                return@setOnClickListener
            }
            // Permissions are checked first, and checkFacePermissionSuccess then requests the face
            // check with the same name and number.
            mPresenter.checkFacePermissions(RxPermissions(this), realName, idCard)
        }
        //提交认证
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // A click too soon after the previous one only shows a toast.
            if (!FastClickUtils.isNotFastClick()) {
                showToast("老铁，请不要连续点击")
                return@setOnClickListener
            }
            val realName = findViewById<EditText>(R.id.et_real_name).text.toString().trim()
            val idCard = findViewById<EditText>(R.id.et_id_card).text.toString().trim()
            if (realName.isEmpty()) {
                showToast(getString(R.string.real_name_hint))
                return@setOnClickListener
            }
            if (idCard.isEmpty()) {
                showToast(getString(R.string.id_number_hint))
                return@setOnClickListener
            }
            // Image paths are checked on authInfoRequest, not on the image views, so a picture
            // shown locally counts only once its recognition callback has stored a path.
            if (authInfoRequest.idCardFrontImg.isEmpty()) {
                showToast(getString(R.string.id_number_front_empty))
                return@setOnClickListener
            }
            if (authInfoRequest.idCardBackImg.isEmpty()) {
                showToast(getString(R.string.id_number_back_empty))
                return@setOnClickListener
            }
            // Only faceState 1 lets submit through; it is set by getFaceCheckInfo or comes with
            // the loaded info, and recognizing a new front image resets it to 0.
            if (authInfoRequest.faceState != 1) {
                showToast(getString(R.string.face_check_first))
                return@setOnClickListener
            }
            // Typed fields are copied in only after every check passes; the license and
            // certificate numbers may be empty.
            authInfoRequest.realName = realName
            authInfoRequest.idCard = idCard
            authInfoRequest.driverLicense = findViewById<EditText>(R.id.et_driver_license).text.toString().trim()
            authInfoRequest.qualificationCertificate = findViewById<EditText>(R.id.et_qualification_certificate).text.toString().trim()
            mPresenter.submitPersonalAuth(authInfoRequest)
        }
    }

    /**
     * 打开图库，requestCode 区分图片类型
     */
    private fun openImageGallery(requestCode: Int) {
        // The Q transform makes the copied path that onActivityResult prefers on Android Q and
        // later.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(1) //单选
            .imageEngine(GlideEngine.createGlideEngine())
            .isAndroidQTransform(true)
            .forResult(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing intent changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        val list = PictureSelector.obtainMultipleResult(data)
        // An empty result list also ends here.
        if (list.isEmpty()) {
            return
        }
        val localMedia = list[0]
        // On Android Q and later the transformed path is used when present; if it is empty, the
        // code falls back to the original path.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !TextUtils.isEmpty(localMedia.androidQToPath)) {
            localMedia.androidQToPath
        } else {
            localMedia.path
        }
        // An unknown request code has no image view, so nothing is shown or uploaded.
        val imageView = imageViewOf(requestCode) ?: return
        // The local file is shown at once, before any upload or recognition result arrives.
        ImageLoaderUtil.getInstance().loadImage(this, File(uri), imageView)
        // Codes 2003 and 2006 take the plain upload, whose callback stores the path.
        when (requestCode) {
            //身份证正反面走识别
            2001, 2002 -> mPresenter.getOcrCallback(requestCode, uri)
            else -> mPresenter.uploadImage(requestCode, uri)
        }
    }

    /**
     * Maps a request code to its image view, or null for any other code; both picking and loading
     * saved images use it.
     */
    private fun imageViewOf(requestCode: Int): ImageView? = when (requestCode) {
        2001 -> findViewById(R.id.id_card_front_image)
        2002 -> findViewById(R.id.id_card_back_image)
        2003 -> findViewById(R.id.id_card_person_image)
        2006 -> findViewById(R.id.qualification_certificate_image)
        else -> null
    }

    /**
     * 读取个人认证信息回调
     */
    override fun onAuthInfoCallback(authInfoBean: AuthInfoBean) {
        // The loaded bean becomes the request object, so saved image paths and the face state
        // count toward the submit checks without picking again.
        authInfoRequest = authInfoBean
        findViewById<EditText>(R.id.et_real_name).setText(authInfoBean.realName)
        findViewById<EditText>(R.id.et_id_card).setText(authInfoBean.idCard)
        findViewById<EditText>(R.id.et_driver_license).setText(authInfoBean.driverLicense)
        findViewById<EditText>(R.id.et_qualification_certificate).setText(authInfoBean.qualificationCertificate)
        // Saved images are relative paths; empty ones are skipped.
        loadSaved(authInfoBean.idCardFrontImg, 2001)
        loadSaved(authInfoBean.idCardBackImg, 2002)
        loadSaved(authInfoBean.personAndIdCardImg, 2003)
        loadSaved(authInfoBean.qualificationCertificateImg, 2006)
        showFaceState()
        // 认证中或已通过：信息不可修改
        if (personStateType == 1 || personStateType == 2) {
            // Disabling the image views and the face check button stops new picks and checks; the
            // submit button is hidden rather than disabled.
            for (id in intArrayOf(R.id.et_real_name, R.id.et_id_card, R.id.et_driver_license, R.id.et_qualification_certificate,
                    R.id.id_card_front_image, R.id.id_card_back_image, R.id.id_card_person_image,
                    R.id.qualification_certificate_image, R.id.tv_face_check)) {
                findViewById<View>(id).isEnabled = false
            }
            findViewById<TextView>(R.id.tv_submit).visibility = View.GONE
        }
    }

    private fun loadSaved(path: String, requestCode: Int) {
        if (!TextUtils.isEmpty(path)) {
            // The relative path is appended to a fixed host, and an unknown code has no view and
            // is skipped.
            imageViewOf(requestCode)?.let { ImageLoaderUtil.getInstance().loadImage(this, "https://driver-app.example$path", it) }
        }
    }

    private fun showFaceState() {
        val faceState = findViewById<TextView>(R.id.tv_face_state)
        // Only faceState 1 shows the done text and its color; any other value shows the not-done
        // text.
        if (authInfoRequest.faceState == 1) {
            faceState.setText(R.string.face_check_done)
            faceState.setTextColor(ContextCompat.getColor(this, R.color.color_5bb981))
        } else {
            faceState.setText(R.string.face_check_not_done)
            faceState.setTextColor(ContextCompat.getColor(this, R.color.color_99))
        }
    }

    override fun onUploadSuccess(type: Int, path: String) {
        // Only 2003 and 2006 are stored here; onOcrIdentifySuccess stores the ID card images, and
        // any other type is ignored.
        when (type) {
            2003 -> authInfoRequest.personAndIdCardImg = path
            2006 -> authInfoRequest.qualificationCertificateImg = path
        }
    }

    override fun onDictionaryCallback(list: List<DictionaryItem>, key: String) {
    }

    /**
     * 身份证识别回调：人像面带出姓名和身份证号
     */
    override fun onOcrIdentifySuccess(type: Int, t: OcrAuthBean, path: String) {
        // onActivityResult sends only 2001 and 2002 to recognition, so any type other than 2001 is
        // stored as the back image.
        if (type == 2001) {
            authInfoRequest.idCardFrontImg = t.src
            // Recognized name and number overwrite the text fields only when they are not empty,
            // so a blank read keeps what was typed.
            if (!TextUtils.isEmpty(t.name)) {
                findViewById<EditText>(R.id.et_real_name).setText(t.name)
            }
            if (!TextUtils.isEmpty(t.num)) {
                findViewById<EditText>(R.id.et_id_card).setText(t.num)
            }
            // 姓名或身份证号变化后需重新人脸识别
            authInfoRequest.faceState = 0
            showFaceState()
        } else {
            authInfoRequest.idCardBackImg = t.src
        }
    }

    override fun checkFacePermissionSuccess(realName: String, idCard: String) {
        // After permission is granted, the presenter requests the face check for the name and
        // number taken at click time.
        mPresenter.getFaceCheckURI(realName, idCard)
    }

    override fun checkFacePermissionFailed() {
    }

    /**
     * 人脸核验通过
     */
    override fun getFaceCheckInfo(t: FaceCheckBean) {
        ToastUtil.showToast(t.message)
        // Marks the face check as passed, which submit requires; the toast shows the response
        // message.
        authInfoRequest.faceState = 1
        showFaceState()
    }

    override fun onSubmitSuccess(t: SignHrefData) {
        showToast("提交成功")
        // RESULT_OK tells the caller the submission went through; when a sign link comes back, a
        // web page opens for it before this screen closes.
        setResult(Activity.RESULT_OK)
        if (!t.signHref.isNullOrEmpty()) {
            CommonWebActivity.start(mContext, "车主声明", t.signHref, false)
        }
        finish()
    }

    /**
     * code 0 没有数据也是提交成功
     */
    override fun showError(code: Int, msg: String?) {
        if (code == 0) {
            showToast("提交成功")
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // Any other code only shows the message and keeps the form open.
            ToastUtil.showToast(msg)
        }
    }
}
