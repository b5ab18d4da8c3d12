/*
 * Lets a driver view and edit their personal, vehicle and carrier details and submit them through
 * PersonalDetailPresenter. On start it reads a verification status from the Intent, shows it, sets
 * up a single-image picker, creates empty fillInfo/truckInfo models and asks the presenter for the
 * user's data, which setUserInfo copies into the views and models. Tapping an image view opens the
 * picker with a request code. onActivityResult previews the chosen file and asks the presenter to
 * upload it, and uploadSuccess stores the returned path in the model field tied to that code.
 * Date, dictionary and company dialogs fill text views. submitFillInfo validates fields in a fixed
 * order, copies them into the models and sends them, asking for confirmation first when the status
 * is 2.
 */
package com.velmemex.driver.module.personal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.bean.personal.CompanyItemBean;
import com.velmemex.driver.model.http.bean.ApiPersonalInfoFill;
import com.velmemex.driver.module.personal.contract.PersonalDetailContract;
import com.velmemex.driver.module.personal.presenter.PersonalDetailPresenter;
import com.velmemex.driver.util.SpanUtils;
import com.velmemex.driver.util.TimeUtils;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.util.TransInformation;
import com.velmemex.driver.widget.imageloader.ImageLoaderUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 个人信息
 */

public class PersonalDetailActivity extends BaseActivity<PersonalDetailPresenter> implements PersonalDetailContract.View, DatePickerDialog.OnDateSetListener {

    /**
     * Request codes connect three switches: onClick launches the picker with one, onActivityResult
     * uses it to pick the preview view, and uploadSuccess uses it to pick the model field. Each
     * value must stay unique across all three. The numbers need not be in order; 2004 is the
     * driving licence.
     */
    public static final int REQUEST_CODE_DRIVER_LICENSE = 2000;//司机驾照
    public static final int REQUEST_CODE_ID_CARD_FRONT = 2001;//身份证正面
    public static final int REQUEST_CODE_ID_CARD_BACK = 2002;//身份证背面
    public static final int REQUEST_CODE_ID_CARD_ALL = 2003;//手持身份证
    public static final int REQUEST_CODE_VEHICLE_FRONT = 2005;//车辆正面图
    public static final int REQUEST_CODE_VEHICLE_INSURANCE = 2006;//车辆保险
    public static final int REQUEST_CODE_DRIVING_LICENSE = 2004;//车辆行驶证
    public static final int REQUEST_CODE_VEHICLE_OPERATION_PERMIT = 2007;//经营许可证
    public static final int REQUEST_CODE_VEHICLE_TRANSPORT = 2008;//车辆运输证
    public static final int REQUEST_CODE_VEHICLE_HOPPER = 2009;//车斗
    public static final int REQUEST_CODE_QUALIFICATION_CERTIFICATE = 2010;

    @BindView(R.id.real_name)
    EditText realName;
    @BindView(R.id.driver_license_num)
    EditText driverLicenseNum;
    @BindView(R.id.driver_license_image)
    ImageView driverLicenseImage;
    @BindView(R.id.id_number_front_image)
    ImageView idNumberFrontImage;
    @BindView(R.id.id_number_back_image)
    ImageView idNumberBackImage;
    @BindView(R.id.id_number_person_image)
    ImageView idNumberPersonImage;
    @BindView(R.id.id_num)
    EditText idNum;
    @BindView(R.id.plate_num)
    EditText plateNum;
    /**
     * For vehicleModel, vehicleLength and vehicleCompany the visible text is a display name and
     * the view tag holds the matching code or id. submitFillInfo reads the tags of the model and
     * length views.
     */
    @BindView(R.id.vehicle_model)
    TextView vehicleModel;
    @BindView(R.id.vehicle_length)
    TextView vehicleLength;
    @BindView(R.id.vehicle_front_image)
    ImageView vehicleFrontImage;
    @BindView(R.id.driving_license_image)
    ImageView drivingLicenseImage;
    @BindView(R.id.vehicle_insurance_image)
    ImageView vehicleInsuranceImage;
    @BindView(R.id.vehicle_operation_permit_image)
    ImageView vehicleOperationPermitImage;
    @BindView(R.id.transport_image)
    ImageView mTransportImage;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.transport_num)
    EditText mTransportNum;
    @BindView(R.id.qualification_certificate_image)
    ImageView mQualificationCertificateImage;
    @BindView(R.id.qualification_certificate_num)
    EditText mQualificationCertificateNum;
    @BindView(R.id.load_weight)
    EditText mLoadWeight;
    @BindView(R.id.vehicle_hopper_image)
    ImageView mHopperImage;
    @BindView(R.id.vehicle_mobile)
    EditText vehicleMobile;

    @BindView(R.id.vehicle_company)
    TextView vehicleCompany;
    @BindView(R.id.carrier_name)
    EditText mCarrierName;
    @BindView(R.id.transport_license_num)
    EditText mTransportLicenseNum;
    @BindView(R.id.contact_name)
    EditText mContactName;
    @BindView(R.id.contact_mobile)
    EditText mContactMobile;
    @BindView(R.id.register_time)
    TextView mRegisterTime;
    @BindView(R.id.auth_state)
    TextView mAuthState;

    /**
     * Models shared by the whole screen. uploadSuccess writes image paths into them, setUserInfo
     * may replace them with server data, and submitFillInfo validates and sends them. truckInfo is
     * the truck part nested in fillInfo as truckBo.
     */
    ApiPersonalInfoFill fillInfo;
    ApiPersonalInfoFill.TruckBoEntity truckInfo;


    /**
     * Read once in initEventAndData. It decides the status label text and whether submitFillInfo
     * asks for confirmation before sending.
     */
    private int verificationStatus;//0：未认证；1：认证中；2：已认证；其他：认证失败

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // When the extra is missing the default 0 makes the screen treat the user as not
        // certified.
        verificationStatus = getIntent().getIntExtra("verification_status", 0);

        SpanUtils spanUtils = new SpanUtils();
        // The nested ternary maps 0, 1 and 2 to their status words and any other value, for
        // example 3 or -1, to the failure word.
        CharSequence charSequence = spanUtils.append(getString(R.string.certification_title))
                .append(verificationStatus == 0 ? "未认证" : (verificationStatus == 1 ? "认证中" : (verificationStatus == 2 ? "已认证" : "认证失败")))
                .setForegroundColor(Color.RED)
                .create();
        mAuthState.setText(charSequence);

        // Done before any picker can be opened, so every pick returns at most one image;
        // onActivityResult reads only the first item.
        configureImagePicker();

        // Empty models let uploads and submission work even if user info has not arrived or comes
        // back null. Linking truckBo makes truckInfo and fillInfo.truckBo the same object.
        fillInfo = new ApiPersonalInfoFill();
        truckInfo = new ApiPersonalInfoFill.TruckBoEntity();
        fillInfo.truckBo = truckInfo;

        // The loaded data comes back through the View callback setUserInfo.
        mPresenter.getUserInfo();
    }

    @Override
    protected void initListeners() {
        // A TransformationMethod only changes how text is displayed. plateNum.getText() in
        // submitFillInfo still returns the characters as typed.
        plateNum.setTransformationMethod(new TransInformation());//设置输入都为大写

        // setFilters replaces the whole filter array, so any filters set on this view before, such
        // as a length limit from the layout, no longer apply.
        plateNum.setFilters(new InputFilter[]{new SpaceFilter()});   //对edittext的输入进行过滤
    }


    /**
     * Returning "" from filter drops the inserted text, and returning null keeps it unchanged.
     */
    public class SpaceFilter implements InputFilter {   //自定义空格过滤器

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // Matches only when the inserted text is exactly one space. Typing a space is blocked,
            // but pasting "A B" inserts "A B" whole, spaces included.
            if (" ".contentEquals(source)) {   //对当输入的值是空格进行过滤
                return "";
            }
            return null;
        }

    }

    /**
     * Null input is ignored and the empty models stay in place. Otherwise fillInfo becomes the
     * received object, so later uploads and submission edit it in place. Each image is loaded from
     * a fixed server prefix plus the stored relative path, and only when that path is non-null.
     */
    @Override
    public void setUserInfo(ApiPersonalInfoFill userInfo) {
        if (userInfo != null) {
            fillInfo = userInfo;
            realName.setText(userInfo.realName);
            driverLicenseNum.setText(userInfo.driverLicense);
            idNum.setText(userInfo.idCard);

            vehicleCompany.setText(userInfo.driverCompanyName);
            vehicleCompany.setTag(userInfo.driverCompanyId);

            if (userInfo.licenseImg != null)
                ImageLoaderUtil.getInstance().loadImage(this, "https://www.driver.example/" + userInfo.licenseImg, driverLicenseImage);
            if (userInfo.idCardFrontImg != null)
                ImageLoaderUtil.getInstance().loadImage(this, "https://www.driver.example/" + userInfo.idCardFrontImg, idNumberFrontImage);
            if (userInfo.idCardBackImg != null)
                ImageLoaderUtil.getInstance().loadImage(this, "https://www.driver.example/" + userInfo.idCardBackImg, idNumberBackImage);
            if (userInfo.personAndIdCardImg != null)
                ImageLoaderUtil.getInstance().loadImage(this, "https://www.driver.example/" + userInfo.personAndIdCardImg, idNumberPersonImage);

            // If truckBo is null, truckInfo keeps its previous object, and the vehicle fields and
            // images are left untouched.
            if (userInfo.truckBo != null) {
                truckInfo = userInfo.truckBo;
                if (truckInfo.licenseImg != null)
                    ImageLoaderUtil.getInstance().loadImage(this, "https://www.driver.example/" + truckInfo.licenseImg, drivingLicenseImage);
                if (truckInfo.headImg != null)
                    ImageLoaderUtil.getInstance().loadImage(this, "https://www.driver.example/" + truckInfo.headImg, vehicleFrontImage);
                if (truckInfo.insuranceImg != null)
                    ImageLoaderUtil.getInstance().loadImage(this, "https://www.driver.example/" + truckInfo.insuranceImg, vehicleInsuranceImage);
                if (truckInfo.operationImg != null)
                    ImageLoaderUtil.getInstance().loadImage(this, "https://www.driver.example/" + truckInfo.operationImg, vehicleOperationPermitImage);
                if (truckInfo.transportImg != null)
                    ImageLoaderUtil.getInstance().loadImage(this, "https://www.driver.example/" + truckInfo.transportImg, mTransportImage);
                if (truckInfo.hopperImg != null)
                    ImageLoaderUtil.getInstance().loadImage(this, "https://www.driver.example/" + truckInfo.hopperImg, mHopperImage);
                if (truckInfo.qualificationCertificateImg != null) {
                    ImageLoaderUtil.getInstance().loadImage(this, "https://www.driver.example/" + truckInfo.qualificationCertificateImg, mQualificationCertificateImage);
                }

                if (truckInfo.insuranceStart != null) {
                    // Keeps only the first 10 characters, so a value like "yyyy-MM-dd HH:mm:ss"
                    // shows just its date part. Shorter values are shown as they are.
                    startDate.setText(truckInfo.insuranceStart.length() > 10 ? truckInfo.insuranceStart.substring(0, 10) : truckInfo.insuranceStart);
                }
                if (truckInfo.insuranceEnd != null) {
                    endDate.setText(truckInfo.insuranceEnd.length() > 10 ? truckInfo.insuranceEnd.substring(0, 10) : truckInfo.insuranceEnd);
                }

                plateNum.setText(truckInfo.plateNo);
                vehicleModel.setText(truckInfo.truckTypeName);
                // Tags keep the codes behind the displayed names. submitFillInfo sends these tags,
                // not the text.
                vehicleModel.setTag(truckInfo.truckType);
                vehicleLength.setText(truckInfo.truckLengthName);
                vehicleLength.setTag(truckInfo.length);
                vehicleMobile.setText(truckInfo.mobile);
                mTransportNum.setText(truckInfo.transportNum);
                mQualificationCertificateNum.setText(truckInfo.qualificationCertificate);
                mLoadWeight.setText(truckInfo.loadWeight);
            }

            // Carrier fields are set whether or not truckBo was present.
            mCarrierName.setText(userInfo.carrier);
            mTransportLicenseNum.setText(userInfo.roadTransportLicenseNo);
            mContactName.setText(userInfo.carrierContact);
            mContactMobile.setText(userInfo.carrierMobile);
            mRegisterTime.setText(userInfo.carrierRegisterTime);

        }
    }


    /**
     * Only the message is shown; the code is not used.
     */
    @Override
    public void showError(int code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Image views open the picker with their request code, and date views open a date dialog
     * tagged with a type string. The company, model and length views ask the presenter for
     * options, which arrive in setCompanyList or setDictionary.
     */
    @OnClick({R.id.submit_btn, R.id.driver_license_image, R.id.id_number_front_image, R.id.id_number_back_image
            , R.id.id_number_person_image, R.id.vehicle_front_image, R.id.vehicle_company, R.id.vehicle_hopper_image
            , R.id.driving_license_image, R.id.transport_image, R.id.vehicle_insurance_image, R.id.vehicle_operation_permit_image
            , R.id.start_date, R.id.end_date, R.id.vehicle_length, R.id.vehicle_model, R.id.register_time, R.id.qualification_certificate_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_time:
                // This tag matches neither date case in onDateSet, so it falls to that method's
                // final branch, which fills mRegisterTime.
                showDatePicker("register_time");
                break;

            case R.id.driver_license_image://驾照
                startActivityForResult(ImageGridActivity.class, REQUEST_CODE_DRIVER_LICENSE);
                break;
            case R.id.id_number_front_image:
                startActivityForResult(ImageGridActivity.class, REQUEST_CODE_ID_CARD_FRONT);
                break;
            case R.id.id_number_back_image:
                startActivityForResult(ImageGridActivity.class, REQUEST_CODE_ID_CARD_BACK);
                break;
            case R.id.id_number_person_image:
                startActivityForResult(ImageGridActivity.class, REQUEST_CODE_ID_CARD_ALL);
                break;
            case R.id.driving_license_image:
                startActivityForResult(ImageGridActivity.class, REQUEST_CODE_DRIVING_LICENSE);
                break;
            case R.id.vehicle_front_image:
                startActivityForResult(ImageGridActivity.class, REQUEST_CODE_VEHICLE_FRONT);
                break;
            case R.id.vehicle_hopper_image://车斗
                startActivityForResult(ImageGridActivity.class, REQUEST_CODE_VEHICLE_HOPPER);
                break;
            case R.id.vehicle_insurance_image:
                startActivityForResult(ImageGridActivity.class, REQUEST_CODE_VEHICLE_INSURANCE);
                break;
            case R.id.vehicle_operation_permit_image:
                startActivityForResult(ImageGridActivity.class, REQUEST_CODE_VEHICLE_OPERATION_PERMIT);
                break;
            case R.id.transport_image://车辆运输证
                startActivityForResult(ImageGridActivity.class, REQUEST_CODE_VEHICLE_TRANSPORT);
                break;
            case R.id.qualification_certificate_image://从业资格证
                startActivityForResult(ImageGridActivity.class, REQUEST_CODE_QUALIFICATION_CERTIFICATE);
                break;
            case R.id.start_date://保险日期
                showDatePicker("start_date");
                break;
            case R.id.end_date:
                showDatePicker("end_date");
                break;
            case R.id.submit_btn:
                submitFillInfo();
                break;
            case R.id.vehicle_company://承运公司
                mPresenter.getCompanyList();
                break;
            case R.id.vehicle_model://车型管理
                // setDictionary compares its type with this same string. Any other type, such as
                // "captain_management", is treated as vehicle length.
                mPresenter.getDictionary("model_management");
                break;
            case R.id.vehicle_length://车长管理
                mPresenter.getDictionary("captain_management");
                break;
        }
    }

    /**
     * The settings go on the picker's shared instance: a single selection, no cropping, a limit of
     * one image.
     */
    private void configureImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);//是否多选
        imagePicker.setCrop(false);//裁剪
        imagePicker.setSelectLimit(1);//选择数量
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying picker items are handled, so a cancelled pick changes nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images.size() > 0) {
                // Pairs each request code with the same view that onClick opened the picker from.
                // A code with no case leaves imageView null.
                ImageView imageView = null;
                switch (requestCode) {
                    case REQUEST_CODE_DRIVER_LICENSE:
                        imageView = driverLicenseImage;
                        break;

                    case REQUEST_CODE_ID_CARD_FRONT:
                        imageView = idNumberFrontImage;
                        break;
                    case REQUEST_CODE_ID_CARD_BACK:
                        imageView = idNumberBackImage;
                        break;
                    case REQUEST_CODE_ID_CARD_ALL:
                        imageView = idNumberPersonImage;
                        break;
                    case REQUEST_CODE_VEHICLE_FRONT:
                        imageView = vehicleFrontImage;
                        break;
                    case REQUEST_CODE_DRIVING_LICENSE:
                        imageView = drivingLicenseImage;
                        break;
                    case REQUEST_CODE_QUALIFICATION_CERTIFICATE:
                        imageView = mQualificationCertificateImage;
                        break;
                    case REQUEST_CODE_VEHICLE_INSURANCE:
                        imageView = vehicleInsuranceImage;
                        break;
                    case REQUEST_CODE_VEHICLE_OPERATION_PERMIT:
                        imageView = vehicleOperationPermitImage;
                        break;
                    case REQUEST_CODE_VEHICLE_TRANSPORT:
                        imageView = mTransportImage;
                        break;
                    case REQUEST_CODE_VEHICLE_HOPPER:
                        imageView = mHopperImage;
                        break;
                }

                ImageItem imgItem = images.get(0);
                if (imgItem != null) {
                    String filePath = imgItem.path;
                    // The local file is previewed at once, but the model field is filled only when
                    // uploadSuccess comes back with the same request code. Until then
                    // submitFillInfo treats that image as missing.
                    ImageLoaderUtil.getInstance().loadImage(this, new File(filePath), imageView);
                    mPresenter.uploadImage(requestCode, filePath);
                }
            }
        }
    }

    /**
     * Driver images go into fillInfo and vehicle images into truckInfo, the object linked as
     * fillInfo.truckBo. A repeated upload for the same code overwrites the earlier path.
     */
    @Override
    public void uploadSuccess(int requestCode, String fileUrl) {
        switch (requestCode) {
            case REQUEST_CODE_DRIVER_LICENSE:
                fillInfo.licenseImg = fileUrl;
                break;

            case REQUEST_CODE_ID_CARD_FRONT:
                fillInfo.idCardFrontImg = fileUrl;
                break;
            case REQUEST_CODE_ID_CARD_BACK:
                fillInfo.idCardBackImg = fileUrl;
                break;
            case REQUEST_CODE_ID_CARD_ALL:
                fillInfo.personAndIdCardImg = fileUrl;
                break;
            case REQUEST_CODE_VEHICLE_FRONT:
                truckInfo.headImg = fileUrl;
                break;
            case REQUEST_CODE_DRIVING_LICENSE:
                truckInfo.licenseImg = fileUrl;
                break;
            case REQUEST_CODE_VEHICLE_INSURANCE:
                truckInfo.insuranceImg = fileUrl;
                break;
            case REQUEST_CODE_VEHICLE_OPERATION_PERMIT:
                truckInfo.operationImg = fileUrl;
                break;
            case REQUEST_CODE_VEHICLE_TRANSPORT:
                truckInfo.transportImg = fileUrl;
                break;
            case REQUEST_CODE_VEHICLE_HOPPER:
                truckInfo.hopperImg = fileUrl;
                break;
            case REQUEST_CODE_QUALIFICATION_CERTIFICATE:
                truckInfo.qualificationCertificateImg = fileUrl;
                break;
        }
    }

    /**
     * 选择日期
     */
    private void showDatePicker(String type) {
        // The type is passed as the fragment tag. onDateSet reads it back with getTag() to know
        // which text view to fill.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this);
        datePickerDialog.show(getFragmentManager(), type);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // year, monthOfYear and dayOfMonth go straight into Calendar.set, which counts months from
        // zero, and the time of day stays at the current time. Only the date part is formatted.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(year, monthOfYear, dayOfMonth);
        // Both "start_date" and "end_date" fill their own views. Any other tag, in practice
        // "register_time", fills the registration time.
        if (view.getTag().equals("start_date")) {
            startDate.setText(TimeUtils.getTime(calendar.getTimeInMillis(), TimeUtils.DATE_FORMAT_DATE));
        } else if (view.getTag().equals("end_date")) {
            endDate.setText(TimeUtils.getTime(calendar.getTimeInMillis(), TimeUtils.DATE_FORMAT_DATE));
        } else {
            mRegisterTime.setText(TimeUtils.getTime(calendar.getTimeInMillis(), TimeUtils.DATE_FORMAT_DATE));
        }
    }

    /**
     * The dialog lists labels in the same order as dictionaryItems, so the index which maps back
     * to the chosen item's value. Index 0 is preselected. Returning true accepts the choice.
     */
    @Override
    public void setDictionary(final List<DictionaryItem> dictionaryItems, final String type) {
        List<String> items = new ArrayList<>();
        for (DictionaryItem dic : dictionaryItems) {
            items.add(dic.label);
        }

        // "model_management" gets the model title, and any other type gets the length title.
        int title = type.equals("model_management") ? R.string.vehicle_model_hint : R.string.vehicle_length_hint;

        new MaterialDialog.Builder(this).title(title).items(items).itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                if (type.equals("model_management")) {
                    vehicleModel.setText(text);
                    vehicleModel.setTag(dictionaryItems.get(which).value);
                } else {
                    vehicleLength.setText(text);
                    vehicleLength.setTag(dictionaryItems.get(which).value);
                }

                return true;

            }
        })
                .positiveText(R.string.choose)
                .negativeText(R.string.cancel).show();
    }


    /**
     * 提交用户信息
     */
    private void submitFillInfo() {
        // Checks run top to bottom. The first failure shows its hint and returns, so fields
        // already checked stay written into the models. Image checks read the model fields, which
        // only setUserInfo or uploadSuccess fill, not the previews. Insurance dates and carrier
        // fields are copied without checks, so they may be empty strings.
        String name = realName.getText().toString().trim().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(R.string.real_name_hint);
            return;
        }
        fillInfo.realName = name;
        String dr_number = driverLicenseNum.getText().toString().trim();
        if (TextUtils.isEmpty(dr_number)) {
            ToastUtil.showToast(R.string.driver_license_number_hint);
            return;
        }
        fillInfo.driverLicense = dr_number;

        String idNumber = idNum.getText().toString();
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtil.showToast(R.string.id_number_hint);
            return;
        }
        fillInfo.idCard = idNumber;

        String plateNumber = plateNum.getText().toString().trim();
        if (TextUtils.isEmpty(plateNumber)) {
            ToastUtil.showToast(R.string.plate_number_hint);
            return;
        }
        truckInfo.plateNo = plateNumber;

        // Only five images are required: driver licence, both ID card sides, person-with-ID photo
        // and driving licence. Vehicle front, insurance, operation permit, transport, hopper and
        // qualification images are optional.
        if (TextUtils.isEmpty(fillInfo.licenseImg)) {
            ToastUtil.showToast(R.string.driver_license_empty);
            return;
        }
        if (TextUtils.isEmpty(fillInfo.idCardFrontImg)) {
            ToastUtil.showToast(R.string.id_number_front_empty);
            return;
        }
        if (TextUtils.isEmpty(fillInfo.idCardBackImg)) {
            ToastUtil.showToast(R.string.id_number_back_empty);
            return;
        }
        if (TextUtils.isEmpty(fillInfo.personAndIdCardImg)) {
            ToastUtil.showToast(R.string.id_number_person_empty);
            return;
        }
        if (TextUtils.isEmpty(truckInfo.licenseImg)) {
            ToastUtil.showToast(R.string.driving_license_empty);
            return;
        }

        String transportNum = mTransportNum.getText().toString().trim();
        if (TextUtils.isEmpty(transportNum)) {
            ToastUtil.showToast(R.string.vehicle_transport_number_hint);
            return;
        }
        truckInfo.transportNum = transportNum;

        String qualificationCertificate = mQualificationCertificateNum.getText().toString().trim();
        if (TextUtils.isEmpty(qualificationCertificate)) {
            ToastUtil.showToast(R.string.vehicle_qualification_certificate_hint);
            return;
        }
        truckInfo.qualificationCertificate = qualificationCertificate;

        String insuranceStart = startDate.getText().toString();
        truckInfo.insuranceStart = insuranceStart;
        String insuranceEnd = endDate.getText().toString();
        truckInfo.insuranceEnd = insuranceEnd;

        // Checks the visible text but stores the tag. The tag comes from setUserInfo or the
        // dictionary dialog.
        if (TextUtils.isEmpty(vehicleModel.getText().toString().trim())) {
            ToastUtil.showToast(R.string.vehicle_model_hint);
            return;
        }
        truckInfo.truckType = (String) vehicleModel.getTag();

        if (TextUtils.isEmpty(vehicleLength.getText().toString().trim())) {
            ToastUtil.showToast(R.string.vehicle_length_hint);
            return;
        }
        truckInfo.length = (String) vehicleLength.getTag();

        String loadWeight = mLoadWeight.getText().toString().trim();
        if (TextUtils.isEmpty(loadWeight)) {
            ToastUtil.showToast(R.string.vehicle_load_weight_hint);
            return;
        }
        truckInfo.loadWeight = loadWeight;

        String vehicleMobile = this.vehicleMobile.getText().toString().trim();
        if (TextUtils.isEmpty(vehicleMobile)) {
            ToastUtil.showToast(R.string.vehicle_mobile_hint);
            return;
        }
        truckInfo.mobile = vehicleMobile;

        // Links truckInfo to fillInfo again, because setUserInfo may have replaced fillInfo with
        // an object whose truckBo is null while truckInfo kept the earlier object.
        fillInfo.truckBo = truckInfo;

        fillInfo.carrier = mCarrierName.getText().toString();
        fillInfo.roadTransportLicenseNo = mTransportLicenseNum.getText().toString();
        fillInfo.carrierContact = mContactName.getText().toString();
        fillInfo.carrierMobile = mContactMobile.getText().toString();
        fillInfo.carrierRegisterTime = mRegisterTime.getText().toString();

        // Status 2 (certified) must be confirmed in a dialog before sending. All other statuses
        // send at once.
        if (verificationStatus == 2) {
            confirmFillInfo(fillInfo);
        } else {
            mPresenter.setBaseInfo(fillInfo);
        }
    }

    /**
     * Only the positive button sends the data. Cancelling leaves the filled models as they are, so
     * a later submit resends them.
     */
    private void confirmFillInfo(final ApiPersonalInfoFill info) {

        new MaterialDialog.Builder(mContext)
                .title(R.string.bank_dialog_title)
                .content(R.string.personal_detail_fill_auth_hint)
                .positiveText(R.string.ensure)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        mPresenter.setBaseInfo(info);
                    }
                })
                .show();
    }

    /**
     * Closes the screen after a successful save.
     */
    @Override
    public void fillInfoSuccess() {
        ToastUtil.showToast("上传成功！");
        finish();
    }

    /**
     * Unlike the model and length dialogs, a company choice writes the id and name into fillInfo
     * at once, as well as into the view. Index which maps back into companies because the names
     * list keeps the same order. Index 0 is preselected.
     */
    @Override
    public void setCompanyList(final List<CompanyItemBean> companies) {
        List<String> companyNames = new ArrayList<>();
        for (CompanyItemBean company : companies) {
            companyNames.add(company.name);
        }
        new MaterialDialog.Builder(mContext)
                .title(R.string.vehicle_company_hint)
                .items(companyNames)
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        vehicleCompany.setText(text);
                        vehicleCompany.setTag(companies.get(which).id);
                        fillInfo.driverCompanyId = companies.get(which).id;
                        fillInfo.driverCompanyName = text.toString();
                        return true;
                    }
                })
                .positiveText(R.string.choose)
                .negativeText(R.string.cancel)
                .show();
    }

}
