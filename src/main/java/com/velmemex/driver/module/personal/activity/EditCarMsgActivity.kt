/*
 * Runs the truck certification form: it loads any saved vehicle data, lets the driver edit fields
 * and attach document photos, checks every required entry, and submits one CarAuthRequest through
 * EditCarMsgPresenter. Each photo goes gallery pick, then onActivityResult, then a presenter
 * upload or OCR call, and the ICarPersonalMsgView callbacks store the returned server path in
 * authInfoRequest. The submit check reads those paths. Dropdown values live in each TextView's tag
 * as a code, with the label as its text. Dictionary, fleet and salesman lists are fetched on first
 * click, cached in fields and shown as single-choice dialogs.
 */
package com.velmemex.driver.module.personal.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.LogUtils
import com.velmemex.driver.R
import com.velmemex.driver.base.BaseActivity
import com.velmemex.driver.model.bean.AuthInfoBean
import com.velmemex.driver.model.bean.CarAuthRequest
import com.velmemex.driver.model.bean.DictionaryItem
import com.velmemex.driver.model.bean.OcrAuthBean
import com.velmemex.driver.model.bean.SignHrefData
import com.velmemex.driver.model.bean.personal.CompanyItemBean
import com.velmemex.driver.module.common.activity.CommonWebActivity
import com.velmemex.driver.module.personal.presenter.EditCarMsgPresenter
import com.velmemex.driver.module.personal.presenter.ICarPersonalMsgView
import com.velmemex.driver.util.BaseUtils
import com.velmemex.driver.util.FastClickUtils
import com.velmemex.driver.util.GlideEngine
import com.velmemex.driver.util.ToastUtil
import com.velmemex.driver.widget.imageloader.ImageLoaderUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.io.File
import java.math.BigDecimal
import unnamed.UploadIDCardDialog

/**
 * @description:货车认证界面
 */
class EditCarMsgActivity : BaseActivity<EditCarMsgPresenter>(), ICarPersonalMsgView {

    /**
     * Read once from the launching intent; the values 1 and 2 make onAuthInfoCallback lock every
     * input and hide the submit button, and any other value leaves the form editable.
     */
    private var carStateType = 0

    /**
     * Non-null only between a successful license OCR and the next dictionary callback; while set,
     * onDictionaryCallback picks the matching vehicle model silently instead of opening the
     * chooser.
     */
    private var ocrAuthBean: OcrAuthBean? = null
    /**
     * Collects the server paths of uploaded photos as callbacks arrive, and at submit time the
     * text and tag values copied from the form; the same instance is reused across repeated
     * submits.
     */
    private var authInfoRequest: CarAuthRequest = CarAuthRequest()
    /**
     * The three dictionary caches start empty; an empty list makes the matching click fetch from
     * the presenter, and onDictionaryCallback fills the list so later clicks open the dialog
     * directly.
     */
    private var carMoldList: List<DictionaryItem> = ArrayList()
    private var carLengthList: List<DictionaryItem> = ArrayList()
    private var carEnergyList: List<DictionaryItem> = ArrayList()
    /**
     * Fleet list cache, filled by onCompanyListCallback; it is not cleared when the plate number
     * changes, only the chosen fleet is.
     */
    private var carRankList: List<CompanyItemBean> = ArrayList()
    /**
     * Salesman list cache, filled by onDriverSalesmanListCallback and used the same way as the
     * other caches.
     */
    private var salesmanList: List<CompanyItemBean> = ArrayList()

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_edit_car_message
    }

    /**
     * Reads the state flag, asks the presenter for the stored certification data (answered in
     * onAuthInfoCallback) and watches the plate number field.
     */
    override fun initEventAndData() {
        super.initEventAndData()
        val bundle = intent.extras
        // The extra is cast straight to Int, so the launching intent must carry "typeCarState" as
        // an Int.
        carStateType = bundle?.get("typeCarState") as Int
        // The reply fills the form asynchronously; the lock for carStateType 1 or 2 is applied
        // only when that reply arrives, not here.
        mPresenter.getAuthInfo(2)
        // The fleet check in showCompanyDialog sends the plate number, so a fleet choice and the
        // vehicle photo are only kept for the plate they were made with.
        findViewById<EditText>(R.id.et_plate_number).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Fires on every edit, including programmatic setText calls from onAuthInfoCallback
            // and onOcrIdentifySuccess, and clears the fleet text and tag plus the vehicle photo
            // preview.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.tv_select_belong_car_team).text = ""
                findViewById<TextView>(R.id.tv_select_belong_car_team).tag = ""//清除所属车队数据
                ImageLoaderUtil.getInstance()
                    .loadImage(this@EditCarMsgActivity, R.drawable.bg_f7f6f9_round4, findViewById(R.id.iv_carriage_license))
                findViewById<ImageView>(R.id.iv_carriage_icon).visibility = View.VISIBLE
                // Emptying truckImg makes the submit check demand a new vehicle photo for the new
                // plate.
                authInfoRequest.truckImg = ""
            }

        })
    }
    /**
     * 显示日期选择器
     */
    private fun showDatePicker(v: TextView) {
        DatePickerDialog.newInstance(object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                // monthOfYear is zero-based, so it is shifted by one; monthOfYear 0 with
                // dayOfMonth 5 gives the suffix "-01-05".
                v.text = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)
            }
        }).show(fragmentManager, "date")
    }

    /**
     * Wires the photo pickers, the dropdowns, the date pickers and the submit button; each photo
     * button passes its own request code, which onActivityResult and the upload callbacks use to
     * tell the documents apart.
     */
    override fun initListeners() {
        super.initListeners()
        //车辆行驶证原件
        findViewById<ImageView>(R.id.iv_upload_vehicle_license).setOnClickListener {
            // 2004 is the only code routed to OCR rather than a plain upload, so this license
            // photo also fills the text fields.
            openImageGallery(2004)
        }
        //年检记录
        findViewById<ImageView>(R.id.iv_upload_year_check_picture).setOnClickListener {
            // The example dialog only opens the gallery from its callback, so closing it without
            // confirming picks nothing.
            UploadIDCardDialog(
                this,
                {
                    openImageGallery(2005)
                },
                "按照示例图，需清晰展示图示内容", R.drawable.image_year_check_record
            ).show()
        }
        //道路运输证
        findViewById<ImageView>(R.id.iv_upload_taxi_license).setOnClickListener {
            UploadIDCardDialog(
                this,
                {
                    openImageGallery(2008)
                },
                "按照示例图，需清晰展示图示内容", R.drawable.image_taxi_license
            ).show()
        }
        //上传车辆保险
        findViewById<ImageView>(R.id.iv_upload_car_insurance).setOnClickListener {
            openImageGallery(2007)
        }
        //车型
        findViewById<TextView>(R.id.tv_car_model_hint).setOnClickListener {
            // The same string is used as the dictionary key for the presenter and as the tag that
            // showDictionaryDialog and onDictionaryCallback branch on.
            if (carMoldList.isNotEmpty()) {
                showDictionaryDialog(carMoldList, "model_management")
            } else {
                mPresenter.getDictionary("model_management")
            }
        }
        //车长
        findViewById<TextView>(R.id.tv_car_length_hint).setOnClickListener {
            if (carLengthList.isNotEmpty()) {
                showDictionaryDialog(carLengthList, "captain_management")
            } else {
                mPresenter.getDictionary("captain_management")
            }
        }
        //能源类型
        findViewById<TextView>(R.id.et_energy_type_hint).setOnClickListener {
            if (carEnergyList.isNotEmpty()) {
                showDictionaryDialog(carEnergyList, "energy_type")
            } else {
                mPresenter.getDictionary("energy_type")
            }
        }
        //所属车队
        findViewById<TextView>(R.id.tv_select_belong_car_team).setOnClickListener {
            // Requires a plate number before any fleet list is shown, because the fleet check
            // sends that plate.
            val carriageLicense = findViewById<EditText>(R.id.et_plate_number)
            if (carriageLicense.text.toString().isEmpty()) {
                showToast("老铁，请输入车牌号")
                return@setOnClickListener
            }
            // With an empty cache the presenter fetches the list and onCompanyListCallback opens
            // the dialog afterwards.
            if (carRankList.isNotEmpty()) {
                showCompanyDialog(carRankList)
            } else {
                //先获取车队名称列表
                mPresenter.getCompanyList()
            }
        }
        //所属客服
        findViewById<TextView>(R.id.tv_select_driver_salesman).setOnClickListener {
            if (salesmanList.isNotEmpty()) {
                showSalesmanDialog(salesmanList)
            }else{
                mPresenter.getSalesmanList()
            }
        }
        //承载车辆
        findViewById<ImageView>(R.id.iv_carriage_license).setOnClickListener {
            UploadIDCardDialog(
                this,
                {
                    openImageGallery(2012)
                },
                "按照示例图，车主、车辆、车牌同框合照，车牌号要清晰可识别", R.drawable.ic_car_person
            ).show()
        }
        //车辆保险起始时间
        findViewById<TextView>(R.id.tv_car_insurance_start_date).setOnClickListener {
            showDatePicker(findViewById(R.id.tv_car_insurance_start_date))
        }
        findViewById<TextView>(R.id.tv_car_insurance_end_date).setOnClickListener {
            showDatePicker(findViewById( R.id.tv_car_insurance_end_date))
        }
        //提交审核认证
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // Rejects taps that FastClickUtils reports as too quick, which stops duplicate submit
            // requests.
            if (!FastClickUtils.isNotFastClick()) {
                showToast("老铁，请不要连续点击")
                return@setOnClickListener
            }
            // Validation runs top to bottom and stops at the first failure, showing only that
            // field's toast and leaving authInfoRequest unchanged.
            if (findViewById<EditText>(R.id.et_plate_owner).text.toString().isEmpty()) {
                showToast("老铁，请输入车辆所有人")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_plate_identification_number).text.toString().isEmpty()) {
                showToast("老铁，请输入车辆识别号")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_license_no).text.toString().isEmpty()) {
                showToast("老铁，请输入行驶证号")
                return@setOnClickListener
            }
            val licenseNo = findViewById<EditText>(R.id.et_plate_number).text.toString()
            if (licenseNo.isEmpty()) {
                showToast("老铁，请输入车牌号")
                return@setOnClickListener
            }
            // Dropdown fields are judged by their tag, not their text; a null or empty tag means
            // no code was chosen or loaded.
            if (findViewById<TextView>(R.id.tv_car_model_hint).tag == null
                || findViewById<TextView>(R.id.tv_car_model_hint).tag.toString() == ""
            ) {
                showToast("老铁，请选择车型")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_car_length_hint).tag == null
                || findViewById<TextView>(R.id.tv_car_length_hint).tag.toString() == ""
            ) {
                showToast("老铁，请选择车长")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_outline_dimension_hint).text.toString().isEmpty()) {
                showToast("老铁，请输入外廓尺寸")
                return@setOnClickListener
            }
            // A true result from BaseUtils.isAxBxCmm rejects the dimension text, with a toast
            // showing the expected layout of three numbers and a unit.
            if (BaseUtils.isAxBxCmm(findViewById<EditText>(R.id.et_outline_dimension_hint).text.toString())
            ) {
                showToast("老铁，请输入正确格式外廓尺寸\n例如:(100x200x300mm)")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.et_energy_type_hint).tag == null
                || findViewById<TextView>(R.id.et_energy_type_hint).tag.toString() == ""
            ) {
                showToast("老铁，请选择能源类型")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_weight).text.toString().isEmpty()) {
                showToast("老铁，请输入重量")
                return@setOnClickListener
            }
            // The text is parsed as a decimal. Input that is not a plain number, such as ".",
            // gives null.
            val weight = findViewById<EditText>(R.id.et_weight).text.toString().toBigDecimalOrNull()
            // Unparsable, zero and negative weights are rejected with the same message as an empty field.
            if (weight == null || weight <= BigDecimal.ZERO) {
                showToast("老铁，请输入重量")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_gross_vehicle_hint).text.toString().isEmpty()) {
                showToast("老铁，请输入车辆总质量")
                return@setOnClickListener
            }
            // Image checks read authInfoRequest, not the previews, so a photo counts only after
            // its upload or OCR callback has stored a server path.
            if (authInfoRequest.transportImg.isEmpty()) {
                showToast("老铁，请上传运输证照片")
                return@setOnClickListener
            }
            if (authInfoRequest.licenseImg.isEmpty()) {
                showToast("老铁，请上传行驶证正副页")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.tv_transport_certificate_number_hint).text.toString().isEmpty()) {
                showToast("老铁，请输入道路运输证号码")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.tv_follow_car_phone).text.toString().isEmpty()) {
                showToast("老铁，请输入随车电话")
                return@setOnClickListener
            }
            // The fleet is checked by its text only, so the placeholder entry from
            // showCompanyDialog, whose tag is an empty string, also passes.
            if (findViewById<TextView>(R.id.tv_select_belong_car_team).text.toString().isEmpty()) {
                showToast("老铁，请选择所属车队")
                return@setOnClickListener
            }
            // Only a null tag fails here; the empty-string tag set by the salesman placeholder
            // entry passes.
            if (findViewById<TextView>(R.id.tv_select_driver_salesman).tag==null) {
                showToast("老铁，请选择所属客服")
                return@setOnClickListener
            }
            if (authInfoRequest.licenseBackImg.isEmpty()) {
                showToast("老铁，请上传年检记录照片")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_carriage_car_type).text.toString().isEmpty()) {
                showToast("老铁，请输入承运车辆品牌")
                return@setOnClickListener
            }
            if (authInfoRequest.truckImg.isEmpty()) {
                showToast("老铁，请上传承运车辆照片")
                return@setOnClickListener
            }

            // All checks have passed; from here the form values are copied into the request,
            // overwriting any values set earlier from the stored data or OCR.
            authInfoRequest.licenseNo = findViewById<EditText>(R.id.et_license_no).text.toString()
            authInfoRequest.plateNo = findViewById<EditText>(R.id.et_plate_number).text.toString()
            // Dropdown codes come from tags and display names from text, so truckType and
            // truckTypeName can differ.
            authInfoRequest.truckType = findViewById<TextView>(R.id.tv_car_model_hint).tag.toString()
            authInfoRequest.length = findViewById<TextView>(R.id.tv_car_length_hint).tag.toString()
            authInfoRequest.truckTypeName = findViewById<TextView>(R.id.tv_car_model_hint).text.toString()
            authInfoRequest.energyType = findViewById<TextView>(R.id.et_energy_type_hint).tag.toString()
            authInfoRequest.loadWeight = findViewById<EditText>(R.id.et_weight).text.toString()
            authInfoRequest.transportNum = findViewById<EditText>(R.id.tv_transport_certificate_number_hint).text.toString()
            authInfoRequest.model = findViewById<EditText>(R.id.et_carriage_car_type).text.toString()
            if (findViewById<EditText>(R.id.tv_follow_car_phone).text.toString().isNotEmpty()) {
                authInfoRequest.mobile = findViewById<EditText>(R.id.tv_follow_car_phone).text.toString()
            }
            // A null fleet tag is sent as an empty id.
            authInfoRequest.driverCompanyId = if (findViewById<TextView>(R.id.tv_select_belong_car_team).tag == null) {
                ""
            } else {
                findViewById<TextView>(R.id.tv_select_belong_car_team).tag.toString()
            }
            authInfoRequest.insuranceStart = findViewById<TextView>(R.id.tv_car_insurance_start_date).text.toString()
            authInfoRequest.insuranceEnd = findViewById<TextView>(R.id.tv_car_insurance_end_date).text.toString()
            authInfoRequest.owner = findViewById<EditText>(R.id.et_plate_owner).text.toString()
            authInfoRequest.identificationCode = findViewById<EditText>(R.id.et_plate_identification_number).text.toString()
            authInfoRequest.gabarite = findViewById<EditText>(R.id.et_outline_dimension_hint).text.toString()
            authInfoRequest.totalMass = findViewById<EditText>(R.id.et_gross_vehicle_hint).text.toString()
            authInfoRequest.salesmanId = findViewById<TextView>(R.id.tv_select_driver_salesman).tag.toString()
            authInfoRequest.salesmanName = findViewById<TextView>(R.id.tv_select_driver_salesman).text.toString()
            // The reply comes back as onSubmitSuccess, or through showError.
            mPresenter.submitCarAuth(authInfoRequest)
        }
    }

    /**
     * 显示字典数据
     */
    private fun showDictionaryDialog(mData: List<DictionaryItem>, tag: String) {
        // Only "model_management" and "energy_type" are matched by name; any other tag gets the
        // length title, and the selection branch below follows the same rule.
        var title = if (tag == "model_management") {
            R.string.vehicle_model_hint
        } else if (tag == "energy_type") {
            R.string.vehicle_energy_hint
        } else {
            R.string.vehicle_length_hint
        }
        // Item positions match mData positions, so the chosen index maps straight back to the
        // DictionaryItem.
        val items: MutableList<String> = ArrayList()
        for (value in mData) {
            items.add(value.label)
        }
        MaterialDialog.Builder(this)
            .title(title)
            .items(items)
            .itemsCallbackSingleChoice(0, object : MaterialDialog.ListCallbackSingleChoice {
                // Stores the label as text and the dictionary value as tag, the pair that the
                // submit check and onAuthInfoCallback also use.
                override fun onSelection(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence): Boolean {
                    if (tag == "model_management") {
                        findViewById<TextView>(R.id.tv_car_model_hint).text = text
                        findViewById<TextView>(R.id.tv_car_model_hint).tag = mData[which].value
                    } else if (tag == "energy_type") {
                        findViewById<TextView>(R.id.et_energy_type_hint).text = text
                        findViewById<TextView>(R.id.et_energy_type_hint).tag = mData[which].value
                    } else {
                        findViewById<TextView>(R.id.tv_car_length_hint).text = text
                        findViewById<TextView>(R.id.tv_car_length_hint).tag = mData[which].value
                    }
                    return true
                }
            })
            .positiveText(R.string.choose)
            .negativeText(R.string.cancel)
            .show()
    }

    /**
     * 显示所属车队列表
     */
    private fun showCompanyDialog(mData: List<CompanyItemBean>) {
        // The placeholder is inserted at position 0, so dialog position n maps to mData[n - 1];
        // for example, with two fleets A and B, position 2 is B.
        val items: MutableList<String> = ArrayList()
        items.add(getString(R.string.plate_number_empty))
        for (value in mData) {
            items.add(value.name)
        }
        MaterialDialog.Builder(mContext)
            .title(R.string.vehicle_company_hint)
            .items(items)
            .itemsCallbackSingleChoice(0, object : MaterialDialog.ListCallbackSingleChoice {
                override fun onSelection(dialog: MaterialDialog?, view: View?, which: Int, text: CharSequence): Boolean {
                    if (!(TextUtils.equals(text.toString(), getString(R.string.plate_number_empty)))) {
                        // A real fleet is not applied here; the presenter checks it against the
                        // plate number and onTruckTeamCheckSuccess sets text and tag only if the
                        // check passes.
                        mPresenter.truckTeamCheck(mData.toMutableList(), which, text, mData[which - 1].id, findViewById<EditText>(R.id.et_plate_number).text.toString())
                    } else {
                        // The placeholder applies at once with an empty tag, which the submit step
                        // sends as an empty fleet id.
                        findViewById<TextView>(R.id.tv_select_belong_car_team).text = text
                        findViewById<TextView>(R.id.tv_select_belong_car_team).tag = ""
                        findViewById<RelativeLayout>(R.id.rl_carriage_pic).visibility = View.VISIBLE
                    }
                    return true
                }
            })
            .positiveText(R.string.choose)
            .negativeText(R.string.cancel)
            .show()
    }



    /**
     * 显示承运司机可选客服列表
     */
    private fun showSalesmanDialog(mData: List<CompanyItemBean>) {
        // Same layout as the fleet dialog: the placeholder sits at position 0, so index n maps to
        // mData[n - 1].
        val items: MutableList<String> = ArrayList()
        items.add(getString(R.string.plate_number_empty))
        for (value in mData) {
            items.add(value.name)
        }
        MaterialDialog.Builder(mContext)
            .title("请选择所属客服")
            .items(items)
            .itemsCallbackSingleChoice(0, object : MaterialDialog.ListCallbackSingleChoice {
                override fun onSelection(dialog: MaterialDialog?, which: View?, index: Int, text: CharSequence): Boolean {
                    if (!(TextUtils.equals(text.toString(), getString(R.string.plate_number_empty)))) {
                        findViewById<TextView>(R.id.tv_select_driver_salesman).text = text
                        // Unlike the fleet dialog, the salesman choice is applied at once with no
                        // server check.
                        findViewById<TextView>(R.id.tv_select_driver_salesman).tag = mData[index - 1].id
                    } else {
                        findViewById<TextView>(R.id.tv_select_driver_salesman).text = text
                        // An empty tag marks the placeholder choice.
                        findViewById<TextView>(R.id.tv_select_driver_salesman).tag = ""

                    }
                    return true
                }
            })
            .positiveText(R.string.choose)
            .negativeText(R.string.cancel)
            .show()
    }

    /**
     * 打开图库
     */
    private fun openImageGallery(requestCode: Int) {
        // Opens the picker in single-choice mode; the pick returns to onActivityResult under the
        // given request code.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(1) //单选
            .imageEngine(GlideEngine.createGlideEngine())
            .isAndroidQTransform(true)
            .forResult(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or missing data does nothing, so the earlier preview and stored path
        // stay in place.
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                val list = PictureSelector.obtainMultipleResult(data)
                if (list.size > 0) {
                    val localMedia = list[0]
                    // On Android 10 and above the path comes from androidQToPath, which is
                    // prepared because isAndroidQTransform(true) is set in openImageGallery; older
                    // versions use the plain path.
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) localMedia.androidQToPath else {
                        localMedia.path
                    }
                    // Each branch shows the local file as a preview right away; the stored server
                    // path changes only when the matching presenter callback arrives.
                    when (requestCode) {
                        // The license photo goes to OCR; its result comes back through
                        // onOcrIdentifySuccess or onOcrIdentifyError instead of the upload
                        // callbacks.
                        2004 -> {
                            //行驶证识别
                            ImageLoaderUtil.getInstance().loadImage(this, File(uri), findViewById(R.id.iv_upload_vehicle_license))
                            findViewById<ImageView>(R.id.iv_upload_vehicle_license_icon).visibility = View.GONE
                            mPresenter.getOcrCallback(requestCode, uri)
                        }

                        // The other codes share one upload flow and are told apart in
                        // onUploadSuccess and onUploadError by the same request code.
                        2005 -> {
                            //年检记录
                            ImageLoaderUtil.getInstance().loadImage(this, File(uri), findViewById(R.id.iv_upload_year_check_picture))
                            mPresenter.uploadImage(requestCode, uri)
                        }

                        2008 -> {
                            //道路运输证
                            ImageLoaderUtil.getInstance().loadImage(this, File(uri), findViewById(R.id.iv_upload_taxi_license))
                            mPresenter.uploadImage(requestCode, uri)
                        }

                        2007 -> {
                            //车辆保险
                            ImageLoaderUtil.getInstance().loadImage(this, File(uri), findViewById(R.id.iv_upload_car_insurance))
                            mPresenter.uploadImage(requestCode, uri)
                        }

                        2012 -> {
                            //承载车辆
                            ImageLoaderUtil.getInstance().loadImage(this, File(uri), findViewById(R.id.iv_carriage_license))
                            mPresenter.uploadImage(requestCode, uri)
                        }
                    }
                }
            }

        }
    }

    /**
     * 读取车辆信息回调
     */
    override fun onAuthInfoCallback(t: AuthInfoBean) {
        Log.e("devlog", "接口返回认证信息:$t")
        // The plate is set first because setText fires the watcher, which clears the fleet and the
        // vehicle photo; the fleet and truckImg values set further down therefore survive.
        findViewById<EditText>(R.id.et_plate_number).setText(t.plateNo)
        if (!TextUtils.isEmpty(t.licenseImg)) {
            // Stored image paths are relative and are joined to a fixed host prefix for display,
            // while authInfoRequest keeps the relative form so it can be resubmitted unchanged.
            ImageLoaderUtil.getInstance().loadImage(this, "https://driver-app.example${t.licenseImg}", findViewById(R.id.iv_upload_vehicle_license))
            authInfoRequest.licenseImg = t.licenseImg
            findViewById<ImageView>(R.id.iv_upload_vehicle_license_icon).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(t.licenseBackImg)) {
            ImageLoaderUtil.getInstance().loadImage(this, "https://driver-app.example${t.licenseBackImg}", findViewById(R.id.iv_upload_year_check_picture))
            authInfoRequest.licenseBackImg = t.licenseBackImg
            findViewById<ImageView>(R.id.iv_upload_year_check_picture_icon).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(t.truckImg)) {
            ImageLoaderUtil.getInstance().loadImage(this, "https://driver-app.example${t.truckImg}", findViewById(R.id.iv_carriage_license))
            authInfoRequest.truckImg = t.truckImg
            findViewById<ImageView>(R.id.iv_carriage_icon).visibility = View.GONE
        }
        if (!TextUtils.isEmpty(t.useNature)) {
            authInfoRequest.useNature = t.useNature
        }
        if (!TextUtils.isEmpty(t.licenseNo)) {
            authInfoRequest.licenseNo = t.licenseNo
        }
        // An empty salesman name shows a fixed text, but the tag is still set from salesmanId
        // below, which may be null and then fails the submit check.
        if(TextUtils.isEmpty(t.salesmanName)){
            findViewById<TextView>(R.id.tv_select_driver_salesman).text = "无"
        }else {
            findViewById<TextView>(R.id.tv_select_driver_salesman).text = t.salesmanName
        }
        findViewById<TextView>(R.id.tv_select_driver_salesman).tag = t.salesmanId
        findViewById<TextView>(R.id.tv_car_model_hint).text = t.truckTypeName
        findViewById<TextView>(R.id.tv_car_model_hint).tag = t.truckType
        findViewById<TextView>(R.id.tv_car_length_hint).text = t.truckLengthName
        findViewById<TextView>(R.id.tv_car_length_hint).tag = t.length
        findViewById<TextView>(R.id.et_energy_type_hint).text = t.truckEnergyTypeName
        findViewById<TextView>(R.id.et_energy_type_hint).tag = t.energyType
        findViewById<EditText>(R.id.et_carriage_car_type).setText(t.model)
        // A weight is shown only when it is above zero, so a zero or negative stored weight leaves
        // the field empty.
        if (t.loadWeight > BigDecimal.ZERO) {
            findViewById<EditText>(R.id.et_weight).setText(t.loadWeight.toString())
        }
        findViewById<EditText>(R.id.et_plate_owner).setText(t.owner)
        findViewById<EditText>(R.id.et_plate_identification_number).setText(t.identificationCode)
        findViewById<EditText>(R.id.et_outline_dimension_hint).setText(t.gabarite)
        findViewById<EditText>(R.id.et_gross_vehicle_hint).setText(t.totalMass)
        if (!TextUtils.isEmpty(t.transportImg)) {
            ImageLoaderUtil.getInstance().loadImage(this, "https://driver-app.example${t.transportImg}", findViewById(R.id.iv_upload_taxi_license))
            authInfoRequest.transportImg = t.transportImg
            findViewById<ImageView>(R.id.iv_upload_taxi_license_icon).visibility = View.GONE
        }
        findViewById<EditText>(R.id.tv_transport_certificate_number_hint).setText(t.transportNum)
        findViewById<EditText>(R.id.tv_follow_car_phone).setText(t.mobile)
        // The carriage photo area is made visible in both branches; only the fleet text differs.
        if (!TextUtils.isEmpty(t.driverCompanyName)) {
            findViewById<TextView>(R.id.tv_select_belong_car_team).text = t.driverCompanyName
            findViewById<RelativeLayout>(R.id.rl_carriage_pic).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_select_belong_car_team).text = "无"
            findViewById<RelativeLayout>(R.id.rl_carriage_pic).visibility = View.VISIBLE
        }
        // The fleet tag is set after the text so the submit step sends the stored company id.
        findViewById<TextView>(R.id.tv_select_belong_car_team).tag = t.driverCompanyId
        if (!TextUtils.isEmpty(t.insuranceImg)) {
            ImageLoaderUtil.getInstance().loadImage(this, "https://driver-app.example${t.insuranceImg}", findViewById(R.id.iv_upload_car_insurance))
            authInfoRequest.insuranceImg = t.insuranceImg
            findViewById<ImageView>(R.id.iv_upload_car_insurance_icon).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_car_insurance_start_date).text = t.insuranceStart
        findViewById<TextView>(R.id.tv_car_insurance_end_date).text = t.insuranceEnd
        findViewById<EditText>(R.id.et_license_no).setText(t.licenseNo)

        // Both state values run the same lock: every input is disabled and the submit button is
        // hidden, which leaves the screen read-only.
        if (carStateType == 1) {
            //信息灰色不可修改
            findViewById<ImageView>(R.id.iv_upload_vehicle_license).isEnabled = false
            findViewById<ImageView>(R.id.iv_upload_year_check_picture).isEnabled = false
            findViewById<EditText>(R.id.et_plate_owner).isEnabled = false
            findViewById<EditText>(R.id.et_plate_identification_number).isEnabled = false
            findViewById<EditText>(R.id.et_plate_number).isEnabled = false
            findViewById<TextView>(R.id.tv_car_model_hint).isEnabled = false
            findViewById<TextView>(R.id.tv_car_length_hint).isEnabled = false
            findViewById<EditText>(R.id.et_outline_dimension_hint).isEnabled = false
            findViewById<TextView>(R.id.et_energy_type_hint).isEnabled = false
            findViewById<EditText>(R.id.et_weight).isEnabled = false
            findViewById<EditText>(R.id.et_gross_vehicle_hint).isEnabled = false
            findViewById<ImageView>(R.id.iv_upload_taxi_license).isEnabled = false
            findViewById<EditText>(R.id.tv_transport_certificate_number_hint).isEnabled = false
            findViewById<EditText>(R.id.tv_follow_car_phone).isEnabled = false
            findViewById<TextView>(R.id.tv_select_belong_car_team).isEnabled = false
            findViewById<ImageView>(R.id.iv_upload_car_insurance).isEnabled = false
            findViewById<TextView>(R.id.tv_car_insurance_end_date).isEnabled = false
            findViewById<TextView>(R.id.tv_car_insurance_start_date).isEnabled = false
            findViewById<ImageView>(R.id.iv_carriage_license).isEnabled = false
            findViewById<EditText>(R.id.et_carriage_car_type).isEnabled = false
            findViewById<TextView>(R.id.tv_submit).visibility = View.GONE
            findViewById<EditText>(R.id.et_license_no).isEnabled = false
            findViewById<TextView>(R.id.tv_select_driver_salesman).isEnabled = false
        } else if (carStateType == 2) {
            findViewById<ImageView>(R.id.iv_upload_vehicle_license).isEnabled = false
            findViewById<ImageView>(R.id.iv_upload_year_check_picture).isEnabled = false
            findViewById<EditText>(R.id.et_plate_owner).isEnabled = false
            findViewById<EditText>(R.id.et_plate_identification_number).isEnabled = false
            findViewById<EditText>(R.id.et_plate_number).isEnabled = false
            findViewById<TextView>(R.id.tv_car_model_hint).isEnabled = false
            findViewById<TextView>(R.id.tv_car_length_hint).isEnabled = false
            findViewById<EditText>(R.id.et_outline_dimension_hint).isEnabled = false
            findViewById<TextView>(R.id.et_energy_type_hint).isEnabled = false
            findViewById<EditText>(R.id.et_weight).isEnabled = false
            findViewById<EditText>(R.id.et_gross_vehicle_hint).isEnabled = false
            findViewById<ImageView>(R.id.iv_upload_taxi_license).isEnabled = false
            findViewById<EditText>(R.id.tv_transport_certificate_number_hint).isEnabled = false
            findViewById<EditText>(R.id.tv_follow_car_phone).isEnabled = false
            findViewById<TextView>(R.id.tv_select_belong_car_team).isEnabled = false
            findViewById<ImageView>(R.id.iv_upload_car_insurance).isEnabled = false
            findViewById<TextView>(R.id.tv_car_insurance_end_date).isEnabled = false
            findViewById<TextView>(R.id.tv_car_insurance_start_date).isEnabled = false
            findViewById<ImageView>(R.id.iv_carriage_license).isEnabled = false
            findViewById<EditText>(R.id.et_carriage_car_type).isEnabled = false
            findViewById<TextView>(R.id.tv_submit).visibility = View.GONE
            findViewById<EditText>(R.id.et_license_no).isEnabled = false
            findViewById<TextView>(R.id.tv_select_driver_salesman).isEnabled = false
        }
    }

    /**
     * 获取车队列表回调
     */
    override fun onCompanyListCallback(mData: List<CompanyItemBean>) {
        // Caches the list so later clicks skip the request, then opens the chooser the click asked
        // for.
        carRankList = mData
        showCompanyDialog(mData)
    }

    /**
     * 获取字典数据回调
     */
    override fun onDictionaryCallback(mData: List<DictionaryItem>, tag: String) {
        // The tag picks which cache is filled; any tag other than the two named ones fills the
        // length cache.
        if (tag == "model_management") {
            carMoldList = mData
        } else if (tag == "energy_type") {
            carEnergyList = mData
        } else {
            carLengthList = mData
        }
        // After OCR, the reply is searched for an entry whose label equals the recognised type,
        // and a match is written into the vehicle model field with no dialog; with no match the
        // field keeps its value.
        if (ocrAuthBean != null) {
            for (value in mData) {
                if (value.label == ocrAuthBean!!.type) {
                    findViewById<TextView>(R.id.tv_car_model_hint).text = value.label
                    findViewById<TextView>(R.id.tv_car_model_hint).tag = value.value
                }
            }
        } else {
            showDictionaryDialog(mData, tag)
        }
        // Cleared in both branches, so later dictionary replies open their dialogs as usual.
        ocrAuthBean = null
    }

    /**
     * 查询可选客服列表数据
     */
    override fun onDriverSalesmanListCallback(salesmanData: List<CompanyItemBean>) {
        // Caches the list and opens the chooser for the click that asked for it.
        salesmanList =salesmanData
        showSalesmanDialog(salesmanData)
    }

    /**
     * OCR 识别异常 回调
     * @param requestCode  区分图片类型
     */
    override fun onOcrIdentifyError(requestCode: Int) {
        // Only this code clears licenseImg, so the submit check then asks for the license photo
        // again.
        if (requestCode == 2) {
            ToastUtil.showToast("行驶证识别失败")
            authInfoRequest.licenseImg = ""
        }
    }

    /**
     * OCR 识别成功 回调
     */
    override fun onOcrIdentifySuccess(requestCode: Int, t: OcrAuthBean) {
        LogUtils.d("认证结果：$t")
        // authInfoRequest.plateNo is written only during submit or by earlier code, so before the
        // first submit this compares against its initial value.
        if (authInfoRequest.plateNo != t.num) {
            ImageLoaderUtil.getInstance()
                .loadImage(this, R.drawable.bg_f7f6f9_round4, findViewById(R.id.iv_carriage_license))
            findViewById<ImageView>(R.id.iv_carriage_icon).visibility = View.VISIBLE
            authInfoRequest.truckImg = ""
        }
        // licenseNo and useNature are taken only when OCR returned text for them, so an empty
        // result keeps the earlier value.
        if (requestCode == 2004) {
            if (!TextUtils.isEmpty(t.licenseNo)) {
                authInfoRequest.licenseNo = t.licenseNo
            }
            if (!TextUtils.isEmpty(t.useNature)) {
                authInfoRequest.useNature = t.useNature
            }
        }
        findViewById<ImageView>(R.id.iv_upload_vehicle_license_icon).visibility = View.GONE
        // Setting ocrAuthBean makes the dictionary request made at the end of this method fill the
        // vehicle model silently in onDictionaryCallback.
        ocrAuthBean = t
        authInfoRequest.licenseImg = t.src
        findViewById<EditText>(R.id.et_license_no).setText(t.licenseNo)
        // This setText fires the plate watcher, which clears the fleet choice and the vehicle
        // photo every time OCR succeeds.
        findViewById<EditText>(R.id.et_plate_number).setText(t.num)
        findViewById<EditText>(R.id.et_plate_owner).setText(t.owner)
        findViewById<EditText>(R.id.et_plate_identification_number).setText(t.identificationCode)
        findViewById<EditText>(R.id.et_outline_dimension_hint).setText(t.gabarite)
        findViewById<EditText>(R.id.et_gross_vehicle_hint).setText(t.totalMass)
        findViewById<EditText>(R.id.et_carriage_car_type).setText(t.model)
        //车型
        mPresenter.getDictionary("model_management")
    }

    /**
     * 认证信息提交成功 回调
     */
    override fun onSubmitSuccess(message: SignHrefData) {
        // RESULT_OK is set before any dialog, so the caller sees success even if the driver
        // dismisses the signing prompt.
        showToast("提交成功")
        setResult(Activity.RESULT_OK)
        // A non-empty signing link keeps the screen open for the prompt; otherwise it closes at
        // once.
        if(!message.signHref.isNullOrEmpty()) {
            showSignConfirmDialog(message.signHref)
        }else{
            finish()
        }

    }

    /**
     * 所属车队检查 回调 通过则匹配相应车队
     */
    override fun onTruckTeamCheckSuccess(mData: MutableList<CompanyItemBean>, which: Int, thisText: CharSequence) {
        // which counts the placeholder at position 0, so which - 1 is the index into the fleet
        // list that was checked.
        findViewById<TextView>(R.id.tv_select_belong_car_team).text = thisText
        findViewById<TextView>(R.id.tv_select_belong_car_team).tag =mData[which - 1].id
        LogUtils.d("${mData[which - 1].id}$thisText")
    }

    /**
     * 图片上传 异常 回调
     */
    override fun onUploadError(requestCode: Int) {
        // Clearing the stored path makes the submit check ask for that photo again.
        ToastUtil.showToast("图片上传失败")
        // Only 2005, 2008 and 2012 clear a path here.
        when (requestCode) {
            2005 -> {
                //年检记录
                authInfoRequest.licenseBackImg = ""
            }
            2008 -> {
                //运输证
                authInfoRequest.transportImg = ""
            }
            2012 -> {
                //承运车辆
                authInfoRequest.truckImg = ""
            }
        }
    }

    /**
     * 图片上传成功 回调
     */
    override fun onUploadSuccess(requestCode: Int, uri: String) {
        // Each code stores the server path in its own authInfoRequest field and hides that
        // picker's overlay icon; codes without a branch are ignored.
        when (requestCode) {
            //年检记录
            2005 -> {
                findViewById<ImageView>(R.id.iv_upload_year_check_picture_icon).visibility = View.GONE
                authInfoRequest.licenseBackImg = uri
            }
            //道路运输证
            2008 -> {
                authInfoRequest.transportImg = uri
                findViewById<ImageView>(R.id.iv_upload_taxi_license_icon).visibility = View.GONE
            }
            //上传车辆保险
            2007 -> {
                findViewById<ImageView>(R.id.iv_upload_car_insurance_icon).visibility = View.GONE
                authInfoRequest.insuranceImg = uri
            }
            //承载车辆
            2012 -> {
                authInfoRequest.truckImg = uri
                findViewById<ImageView>(R.id.iv_carriage_icon).visibility = View.GONE
            }
        }
    }

    /**
     * 重写方法 可根据不同结果编写代码
     * @param code 0：请求成功
     * @param msg 错误提示信息
     */
    override fun showError(code: Int, msg: String?) {
        // Code 0 is treated as a finished submit: RESULT_OK is set and the screen closes; any
        // other code shows msg as a toast.
        if (code == 0) {
            showToast("提交成功")
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            ToastUtil.showToast(msg)
        }
    }

    /**
     * The dialog cannot be dismissed from outside, so the driver must pick a button, and either
     * button closes this screen.
     */
    private fun showSignConfirmDialog(signHref:String) {
        MaterialDialog.Builder(this)
            .title(R.string.quit_dialog_title)
            .cancelable(false)
            .content("挂靠的车辆需签署车主声明\n您还未签署车主声明，请先去车辆信息内签署")
            .positiveText("去签署")
            .positiveColorRes(R.color.colorAccent)
            .negativeText("取消")
            .negativeColorRes(R.color.colorSecondaryText)
            .onPositive { _, _ ->
                CommonWebActivity.start(mContext, "车主声明", signHref, false)
                // Closes this screen after starting the web page, so going back from the page does
                // not return to the form.
                finish()
            }.onNegative { _, _ ->
                finish()
            }
            .show()
    }



}
