/*
 * Lets the user enter how a receipt for an order was sent: an express name chosen from a
 * dictionary list, a typed express number and an uploaded photo, all gathered in one
 * ApiSendReceipt and sent through the presenter. Intent extras prefill the screen; when both name
 * and number arrive non-empty, the screen turns read-only. A gallery pick comes back in
 * onActivityResult, the presenter uploads it, and uploadSuccess stores the returned path as
 * receipt.expressImg. A successful send posts a RefreshEvent on RxBus and closes the screen.
 */
package com.velmemex.driver.module.record.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.model.http.bean.ApiSendReceipt;
import com.velmemex.driver.module.common.activity.SimpleImageActivity;
import com.velmemex.driver.module.record.contract.SendReceiptContract;
import com.velmemex.driver.module.record.presenter.SendReceiptPresenter;
import com.velmemex.driver.util.GlideEngine;
import com.velmemex.driver.util.ToastUtil;
import com.velmemex.driver.widget.imageloader.ImageLoaderUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.R;

import java.util.ArrayList;
import java.util.List;

public class SendReceiptActivity extends BaseActivity<SendReceiptPresenter> implements SendReceiptContract.View {

    /**
     * Intent extra keys read in initEventAndData; a missing extra arrives as null and leaves its
     * view empty.
     */
    public static final String ARGS_ORDER_NO = "order_no";
    public static final String ARGS_RECEIPT_NAME = "receipt_name";
    public static final String ARGS_RECEIPT_NO = "receipt_no";
    public static final String ARGS_RECEIPT_IMAGE = "receipt_image";
    public static final String ARGS_RECEIPT_ADDRESS = "receipt_address";

    @BindView(com.velmemex.driver.R.id.address_name)
    TextView mAddressName;
    @BindView(com.velmemex.driver.R.id.express_name)
    TextView mExpressName;
    @BindView(com.velmemex.driver.R.id.express_num)
    EditText mExpressNum;
    @BindView(com.velmemex.driver.R.id.upload_btn)
    TextView mUploadBtn;
    @BindView(R.id.image)
    ImageView image;
    /**
     * Created in initEventAndData and filled step by step (order number, image path, then name and
     * number on send); the click and callback methods assume it is non-null.
     */
    private ApiSendReceipt receipt;
    /**
     * True only when both the name and number extras were non-empty; it hides the upload button
     * and blocks editing and picking.
     */
    private boolean receiptLocked = false;

    @Override
    protected int getLayout() {
        return com.velmemex.driver.R.layout.activity_send_receipt;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        String orderNo = getIntent().getStringExtra(ARGS_ORDER_NO);
        String receiptName = getIntent().getStringExtra(ARGS_RECEIPT_NAME);
        String receiptNo = getIntent().getStringExtra(ARGS_RECEIPT_NO);
        String receiptImage = getIntent().getStringExtra(ARGS_RECEIPT_IMAGE);
        String receiptAddress = getIntent().getStringExtra(ARGS_RECEIPT_ADDRESS);

        mAddressName.setText(receiptAddress);
        receipt = new ApiSendReceipt();
        receipt.orderNo = orderNo;
        mExpressName.setText(receiptName);
        mExpressNum.setText(receiptNo);
        if (!TextUtils.isEmpty(receiptImage)) {
            // The stored value stays a relative path; only the displayed URL gets the fixed host
            // prefix.
            receipt.expressImg = receiptImage;
            String imageUrl = "https://host.example" + receiptImage;
            ImageLoaderUtil.getInstance().loadImage(this, imageUrl, image);
        }
        // For example, name "A" with an empty number gives false, so the form stays editable and
        // the upload button shows.
        receiptLocked = !TextUtils.isEmpty(receiptName) && !TextUtils.isEmpty(receiptNo);
        mUploadBtn.setVisibility(receiptLocked ? View.GONE : View.VISIBLE);
        // All three calls together stop the number field from taking focus or taps when locked.
        mExpressNum.setFocusable(!receiptLocked);
        mExpressNum.setFocusableInTouchMode(!receiptLocked);
        mExpressNum.setClickable(!receiptLocked);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * The request id returned to forResult comes back as requestCode and is passed on to
     * uploadImage.
     */
    private void openImagePicker(int requestId) {
        // pick a single image from the gallery
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .isAndroidQTransform(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(requestId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any OK result with data is treated as a pick;
        // cancelled or other results do nothing.
        switch (resultCode) {
            case RESULT_OK:
                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        if (localMedia != null) {
                            String path;
                            // From Android Q on, the path of the copy made by
                            // isAndroidQTransform(true) is uploaded instead of the original path.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                path = localMedia.getAndroidQToPath();
                            } else {
                                path = localMedia.getPath();
                            }
                            // Only the first selected item is uploaded.
                            mPresenter.uploadImage(requestCode, path);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick({com.velmemex.driver.R.id.express_name, R.id.image, com.velmemex.driver.R.id.upload_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.velmemex.driver.R.id.express_name:
                if (!receiptLocked) {
                    mPresenter.getDictionary("express");
                }
                break;
            case R.id.image:
                // When locked, tapping the image opens it full screen if one exists, otherwise
                // shows a toast; when unlocked it opens the picker.
                if (receiptLocked) {
                    if (!TextUtils.isEmpty(receipt.expressImg)) {
                        String imageUrl = "https://host.example" + receipt.expressImg;
                        SimpleImageActivity.start(mContext, imageUrl);
                    } else {
                        ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control_receipt));
                    }
                } else {
                    openImagePicker(1001);
                }
                break;
            case com.velmemex.driver.R.id.upload_btn:
                // Checks run in the order name, number, image; the first empty one shows its hint
                // and stops the send.
                String expressName = mExpressName.getText().toString().trim();
                if (TextUtils.isEmpty(expressName)) {
                    ToastUtil.showToast(com.velmemex.driver.R.string.receipt_express_name_hint);
                    break;
                }
                String expressNo = mExpressNum.getText().toString().trim();
                if (TextUtils.isEmpty(expressNo)) {
                    ToastUtil.showToast(com.velmemex.driver.R.string.receipt_express_number_hint);
                    break;
                }
                if (TextUtils.isEmpty(receipt.expressImg)) {
                    ToastUtil.showToast(com.velmemex.driver.R.string.receipt_express_upload_hint);
                    break;
                }
                // Values go into receipt only after all three checks pass.
                receipt.expressName = expressName;
                receipt.expressNo = expressNo;
                mPresenter.sendReceipt(receipt);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // The error code is ignored; only the message is shown.
        ToastUtil.showToast(errorMsg);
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
    public void setDictionary(List<DictionaryItem> items, String dictType) {
        // Only the labels are kept, in dictionary order; the dialog preselects index 0 and writes
        // the chosen label into the name field.
        List<String> expressList = new ArrayList<>();
        for (DictionaryItem item : items) {
            expressList.add(item.label);
        }
        new MaterialDialog.Builder(this).title(com.velmemex.driver.R.string.depart_express_title)
                .items(expressList)
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        mExpressName.setText(text);
                        return true;
                    }
                })
                .positiveText(com.velmemex.driver.R.string.choose)
                .negativeText(com.velmemex.driver.R.string.cancel)
                .show();
    }

    @Override
    public void uploadSuccess(int requestId, String imageUrl) {
        // An empty path still overwrites expressImg, so a later send stops at the image check
        // until a new upload succeeds.
        receipt.expressImg = imageUrl;
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoaderUtil.getInstance().loadImage(this, "https://host.example" + imageUrl, image);
        }
    }

    @Override
    public void updateSuccess() {
        ToastUtil.showToast(com.velmemex.driver.R.string.receipt_express_success_hint);
        // Posts a RefreshEvent with code 1005 before closing the screen.
        RxBus.getDefault().post(new RefreshEvent(1005));
        finish();
    }
}
