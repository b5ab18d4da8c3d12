/*
 * Screen for a departure's abnormal-situation photos: up to three images plus a text description,
 * loaded by track id and either viewed as a record or edited and submitted. On start it reads the
 * intent extras and asks the presenter for the stored record, which arrives through
 * setAbnormalPhoto and becomes the shared photoBean. In edit mode each image slot opens a
 * single-image gallery picker, and the picked file is sent to the presenter's uploadImage with
 * that slot's request code. uploadSuccess then writes the returned URL into the matching imgN
 * field and redraws. The upload button copies the description into photoBean and submits it, and
 * updateSuccess posts a refresh event and closes the screen.
 */
package com.velmemex.driver.module.depart.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.depart.DepartAbnormalPhotoBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.module.common.activity.SimpleImageActivity;
import com.velmemex.driver.module.depart.contract.AbnormalPhotoContract;
import com.velmemex.driver.module.depart.presenter.AbnormalPhotoPresenter;
import com.velmemex.driver.util.GlideEngine;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.widget.imageloader.ImageLoaderUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DepartAbnormalPhotoActivity extends BaseActivity<AbnormalPhotoPresenter> implements AbnormalPhotoContract.View {

    /**
     * When true, the upload button is hidden and taps on filled image slots open a viewer instead
     * of the picker.
     */
    private boolean isRecord; //是否是查询
    /**
     * Read from the depart_type extra, 0 when absent, and passed unchanged to both presenter
     * calls.
     */
    private int departType;
    /**
     * Null until the first setAbnormalPhoto. Later uploads edit this same object in place, and
     * both uploadSuccess and the upload button do nothing while it is null.
     */
    private DepartAbnormalPhotoBean photoBean;

    /**
     * These request codes double as slot identifiers. The picker returns them to onActivityResult,
     * which passes them to uploadImage, and they come back in uploadSuccess to pick img1, img2 or
     * img3.
     */
    private static final int REQUEST_IMAGE_ONE = 2000;
    private static final int REQUEST_IMAGE_TWO = 2001;
    private static final int REQUEST_IMAGE_THREE = 2002;

    @BindView(R.id.desc)
    EditText desc;
    @BindView(R.id.image_one)
    RoundedImageView imageOne;
    @BindView(R.id.image_two)
    RoundedImageView imageTwo;
    @BindView(R.id.image_three)
    RoundedImageView imageThree;
    @BindView(R.id.upload_btn)
    TextView mUploadBtn;

    @Override
    protected int getLayout() {
        return R.layout.activity_depart_abnormal_photo;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initEventAndData() {
        departType = getIntent().getIntExtra("depart_type", 0);
        isRecord = getIntent().getBooleanExtra("is_record", false);
        if(isRecord){
            mUploadBtn.setVisibility(View.GONE);
        }
        String trackId = getIntent().getStringExtra("track_id");
        // The presenter answers through setAbnormalPhoto. trackId is null when the extra is
        // missing.
        mPresenter.getAbnormalPhoto(trackId, departType);
    }

    @OnClick({R.id.upload_btn, R.id.image_one, R.id.image_two, R.id.image_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_one:
                // In record mode a filled slot opens the full image, built by appending its
                // relative path to the fixed host, and an empty slot shows a toast. Outside record
                // mode, or before the record has loaded, the tap opens the picker.
                if (isRecord && photoBean != null) {
                    if (!TextUtils.isEmpty(photoBean.img1)) {
                        SimpleImageActivity.start(mContext, "https://app.example" + photoBean.img1);
                    } else {
                        ToastUtil.showToast(getString(R.string.record_order_can_not_control));
                    }
                } else {
                    pickImage(REQUEST_IMAGE_ONE);
                }
                break;
            case R.id.image_two:
                if (isRecord && photoBean != null) {
                    if (!TextUtils.isEmpty(photoBean.img2)) {
                        SimpleImageActivity.start(mContext, "https://app.example" + photoBean.img2);
                    } else {
                        ToastUtil.showToast(getString(R.string.record_order_can_not_control));
                    }
                } else {
                    pickImage(REQUEST_IMAGE_TWO);
                }
                break;
            case R.id.image_three:
                if (isRecord && photoBean != null) {
                    if (!TextUtils.isEmpty(photoBean.img3)) {
                        SimpleImageActivity.start(mContext, "https://app.example" + photoBean.img3);
                    } else {
                        ToastUtil.showToast(getString(R.string.record_order_can_not_control));
                    }
                } else {
                    pickImage(REQUEST_IMAGE_THREE);
                }
                break;
            case R.id.upload_btn:
                // Nothing is submitted before the record has loaded, because the description is
                // written into that object.
                if (photoBean == null)
                    break;
                // The text is trimmed, so input made only of whitespace is sent as an empty
                // description.
                photoBean.description = desc.getText().toString().trim();
                mPresenter.abnormalPhoto(photoBean, departType);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and missing data are ignored, and only the first selected item is used.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                if (media != null) {
                    String path;
                    // 图片
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Android 10 and later the transformed copy requested by
                        // isAndroidQTransform(true) in pickImage is uploaded; older versions
                        // upload the original path.
                        path = media.getAndroidQToPath();
                    } else {
                        path = media.getPath();
                    }
                    // requestCode is still the slot's code, so the upload result is routed back to
                    // the right image.
                    mPresenter.uploadImage(requestCode, path);
                }
            }
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void dismissProgress() {
        dismissLoading();
    }

    @Override
    public void showError(int msgId, String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Opens the gallery for images only with single selection. The result arrives in
     * onActivityResult under the given request code.
     */
    private void pickImage(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .isAndroidQTransform(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(requestCode);
    }

    @Override
    public void setAbnormalPhoto(DepartAbnormalPhotoBean info) {
        // True when uploadSuccess passes photoBean itself back. In that case the description box
        // is left untouched, so text the user has typed is not replaced by the stored description.
        boolean fromUpload = info == photoBean;
        // The first result becomes photoBean. A later call with a different object leaves
        // photoBean as it is and only supplies the description.
        if (photoBean == null)
            photoBean = info;
        // Each empty slot is skipped, so its view keeps whatever it currently shows.
        if (!TextUtils.isEmpty(photoBean.img1)) {
            ImageLoaderUtil.getInstance().loadImage(this, "https://app.example" + photoBean.img1, imageOne);
        }
        if (!TextUtils.isEmpty(photoBean.img2)) {
            ImageLoaderUtil.getInstance().loadImage(this, "https://app.example" + photoBean.img2, imageTwo);
        }
        if (!TextUtils.isEmpty(photoBean.img3)) {
            ImageLoaderUtil.getInstance().loadImage(this, "https://app.example" + photoBean.img3, imageThree);
        }

        if (!fromUpload && !TextUtils.isEmpty(info.description)) {
            desc.setText(info.description);
        }

    }

    @Override
    public void uploadSuccess(int requestCode, String imgUrl) {
        // Upload results that arrive before the record has loaded are dropped.
        if (photoBean == null)
            return;
        switch (requestCode) {
            case REQUEST_IMAGE_ONE:
                photoBean.img1 = imgUrl;
                break;
            case REQUEST_IMAGE_TWO:
                photoBean.img2 = imgUrl;
                break;
            case REQUEST_IMAGE_THREE:
                photoBean.img3 = imgUrl;
                break;
            default:
                break;
        }
        // Passing photoBean itself marks this as a redraw after an upload, so the description box
        // keeps its current text.
        setAbnormalPhoto(photoBean);
    }

    @Override
    public void updateSuccess() {
        // Other RxBus subscribers are notified before finish() closes this screen.
        RxBus.getDefault().post(new RefreshEvent(1004));
        ToastUtil.showToast(R.string.update_photo_success);
        finish();
    }

}
