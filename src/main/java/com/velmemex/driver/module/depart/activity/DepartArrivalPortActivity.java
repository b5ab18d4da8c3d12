/*
 * Lists the arrival-port photo rows for one track and lets the user attach a seal image and a
 * box-door image to a row, then save it. Intent extras pick the depart type, read-only mode and
 * the track; the presenter answers through setArrivalPortPhoto or showError. A picked file goes to
 * the presenter with the tapped row index, and uploadSuccess writes the returned url into that
 * row. Saving ends in updateSuccess, which broadcasts a refresh and closes.
 */
package com.velmemex.driver.module.depart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.depart.DepartArrivalPortPhotoBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.module.common.activity.SimpleImageActivity;
import com.velmemex.driver.module.depart.adapter.ArrivalPortPhotoAdapter;
import com.velmemex.driver.module.depart.contract.ArrivalPortPhotoContract;
import com.velmemex.driver.module.depart.presenter.ArrivalPortPhotoPresenter;
import com.velmemex.driver.util.GlideEngine;
import com.velmemex.driver.util.RecyclerViewHelper;
import com.velmemex.driver.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talnomex.driver.R;

import java.util.List;

/**
 * description：到港照片
 */

public class DepartArrivalPortActivity extends BaseActivity<ArrivalPortPhotoPresenter> implements
    ArrivalPortPhotoContract.View {

  /**
   * onActivityResult forwards these unchanged, and uploadSuccess uses them to pick which image
   * field of the row gets the url.
   */
  private static final int SEAL_IMAGE_REQUEST_CODE = 2000;
  private static final int BOX_DOOR_REQUEST_CODE = 2001;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  private ArrivalPortPhotoAdapter adapter;
  /**
   * Row of the last tap; the picker result carries no row, so this is read when the result
   * returns.
   */
  private int currentPosition;
  private int departType;
  /**
   * When true, image taps only open existing images and never start the picker.
   */
  private boolean isRecord;


  @Override
  protected void initEventAndData() {
    departType = getIntent().getIntExtra("depart_type", 0);
    isRecord = getIntent().getBooleanExtra("is_record", false);
    String trackId = getIntent().getStringExtra("track_id");
    adapter = new ArrivalPortPhotoAdapter(null);
    adapter.setRecord(isRecord);
    RecyclerViewHelper.initRecyclerViewV(this, mRecyclerView, adapter);
    mPresenter.getArrivalPortPhoto(trackId,departType);

  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);

  }

  @Override
  protected void initListeners() {
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DepartArrivalPortPhotoBean dataBean = (DepartArrivalPortPhotoBean) adapter
            .getItem(position);
        // getItem gives null for a position outside the data, so such taps are ignored.
        if (dataBean == null) {
          return;
        }
        currentPosition = position;
        switch (view.getId()) {
          case com.velmemex.driver.R.id.seal_image:
            //封条照
            if (isRecord) {
              // A stored path opens in the viewer with the fixed base prefixed; a row without one
              // only shows a toast.
              if (!TextUtils.isEmpty(dataBean.tinsImg)){
                SimpleImageActivity.start(mContext, "https://files.example"+dataBean.tinsImg);
              } else {
                ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
              }
            } else {
              openImagePicker(SEAL_IMAGE_REQUEST_CODE);
            }
            break;
          case com.velmemex.driver.R.id.box_door_image:
            //柜门照
            if (isRecord) {
              if (!TextUtils.isEmpty(dataBean.boxDoorImg)){
                SimpleImageActivity.start(mContext, "https://files.example"+dataBean.boxDoorImg);
              } else {
                ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
              }
            } else {
              openImagePicker(BOX_DOOR_REQUEST_CODE);
            }
            break;
          case com.velmemex.driver.R.id.upload_before:
            //保存
            DepartArrivalPortPhotoBean bean = (DepartArrivalPortPhotoBean) adapter
                .getData().get(position);
            // departType 1 gives "0", 2 gives "1", and any other value keeps the loaded type.
            if (departType == 1) {
              bean.type = "0";
            } else if (departType == 2) {
              bean.type = "1";
            }
            // Same list element as bean above, so the request carries the type just set.
            mPresenter.arrivalPortPhoto(
                (DepartArrivalPortPhotoBean) DepartArrivalPortActivity.this.adapter.getData().get(position));
            break;
          default:
            break;
        }
      }
    });
  }

  private void openImagePicker(int requestCode) {
    PictureSelector.create(DepartArrivalPortActivity.this)
        .openGallery(PictureMimeType.ofImage())
        .selectionMode(PictureConfig.SINGLE)
        .isAndroidQTransform(true)
        .imageEngine(GlideEngine.createGlideEngine())
        .forResult(requestCode);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker or missing data leaves the row as it was.
    if (resultCode == Activity.RESULT_OK && data != null) {
      List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
      if (result.size() > 0) {
        LocalMedia media = result.get(0);
        String compressPath;
        if (media != null) {
          // With isAndroidQTransform(true), Android Q and later use the copied path; older
          // versions use the original path.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            compressPath = media.getAndroidQToPath();
          } else {
            compressPath = media.getPath();
          }
          mPresenter.uploadImage(requestCode, currentPosition, compressPath);
        }
      }
    }
  }

  @Override
  public void dismissProgress() {
    dismissLoading();
  }

  @Override
  public void setArrivalPortPhoto(List<DepartArrivalPortPhotoBean> list) {
    // An empty result shows the no-data view without calling setNewData.
    if (list.size() == 0) {
      adapter.setEmptyView(com.velmemex.driver.R.layout.layout_no_data, (ViewGroup) mRecyclerView.getParent());
      mRecyclerView.setAdapter(adapter);
      return;
    }
    adapter.setNewData(list);
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public void showError(int code, String msg) {
    ToastUtil.showToast(msg);
    // The error view replaces the list only when nothing is loaded; otherwise the toast alone
    // reports it and the rows stay usable.
    if (adapter.getData().size() == 0) {
      adapter.setEmptyView(com.velmemex.driver.R.layout.layout_load_error, (ViewGroup) mRecyclerView.getParent());
      mRecyclerView.setAdapter(adapter);
    }

  }

  @Override
  public void showProgress() {
    showLoading();
  }

  @Override
  public void updateSuccess() {
    // Subscribers to RefreshEvent with code 1004 reload, and closing the screen stops a save from
    // being repeated here.
    RxBus.getDefault().post(new RefreshEvent(1004));
    ToastUtil.showToast(com.velmemex.driver.R.string.update_photo_success);
    finish();
  }

  @Override
  public void uploadSuccess(int requestCode, int position, String url) {
    // An unknown request code leaves the row unchanged but still redraws all rows.
    DepartArrivalPortPhotoBean bean = (DepartArrivalPortPhotoBean) adapter.getData().get(position);
    switch (requestCode) {
      case SEAL_IMAGE_REQUEST_CODE:
        bean.tinsImg = url;
        break;
      case BOX_DOOR_REQUEST_CODE:
        bean.boxDoorImg = url;
        break;
      default:
        break;
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  protected int getLayout() {
    return com.velmemex.driver.R.layout.activity_depart_arrival_port;
  }
}
