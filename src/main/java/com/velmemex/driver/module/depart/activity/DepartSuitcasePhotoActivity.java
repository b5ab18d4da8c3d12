/*
 * Runs the container pickup photo screen. It loads the photo rows for a track, lets the user pick
 * a door, empty-box or truck-body image for a row, uploads each pick and saves one row at a time.
 * initEventAndData reads the intent and asks the presenter for the list, which arrives in
 * setSuitcasePhoto. An image tap opens the gallery under one of three request codes.
 * onActivityResult passes the chosen path, that code and the tapped row to the presenter, and
 * uploadSuccess writes the returned URL into the matching field of that row. In record mode images
 * are only viewed, never picked.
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
import com.velmemex.driver.model.bean.depart.DepartSuitcasePhotoBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.module.common.activity.SimpleImageActivity;
import com.velmemex.driver.module.depart.adapter.SuitcasePhotoAdapter;
import com.velmemex.driver.module.depart.contract.SuitcasePhotoContract;
import com.velmemex.driver.module.depart.presenter.SuitcasePhotoPresenter;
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
 * description：提柜照片
 */

public class DepartSuitcasePhotoActivity extends BaseActivity<SuitcasePhotoPresenter> implements
    SuitcasePhotoContract.View {

  /**
   * Request codes for the three photo kinds. The same code goes to the gallery, then to the
   * presenter's uploadImage, and uploadSuccess switches on it to choose which field gets the URL.
   */
  private static final int BOX_DOOR_REQUEST_CODE = 2000;
  private static final int EMPTY_BOX_REQUEST_CODE = 2001;
  private static final int TRUCK_BODY_REQUEST_CODE = 2002;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  private SuitcasePhotoAdapter adapter;
  /**
   * Row of the last tapped item, read when a gallery pick returns so the upload result lands in
   * that row; a later tap overwrites it, so only one pick is tracked at a time.
   */
  private int currentPosition;
  /**
   * Read from the intent with default 0. It is handed to the adapter and the list request, and on
   * save 1 and 2 choose the row's type string.
   */
  private int departType;
  /**
   * When true the page only shows existing images and cannot pick new ones.
   */
  private boolean isRecord;


  @Override
  protected void initEventAndData() {
    departType = getIntent().getIntExtra("depart_type", 0);
    isRecord = getIntent().getBooleanExtra("is_record", false);
    String trackId = getIntent().getStringExtra("track_id");
    // 装货港（1）在堆场提空柜，目的港（2）在港口提重柜
    adapter = new SuitcasePhotoAdapter(null, departType);
    adapter.setRecord(isRecord);
    RecyclerViewHelper.initRecyclerViewV(this, mRecyclerView, adapter);
    // The rows arrive later through setSuitcasePhoto or showError; until then the adapter holds no
    // data.
    mPresenter.getSuitcasePhoto(trackId, departType);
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
        // A null item ends the click before currentPosition is changed.
        DepartSuitcasePhotoBean dataBean = (DepartSuitcasePhotoBean) adapter.getItem(position);
        if (dataBean == null) {
          return;
        }
        // Stored for every child click, including save, but only read after a gallery pick
        // returns.
        currentPosition = position;
        switch (view.getId()) {
          case com.velmemex.driver.R.id.box_door_image:
            //箱门照
            showOrPick(dataBean.extractBoxDoorImg, BOX_DOOR_REQUEST_CODE);
            break;
          case com.velmemex.driver.R.id.box_no_image:
            //空箱照
            showOrPick(dataBean.extractEmptyBoxImg, EMPTY_BOX_REQUEST_CODE);
            break;
          case com.velmemex.driver.R.id.box_container_image:
            //车身照
            showOrPick(dataBean.extractTruckBodyImg, TRUCK_BODY_REQUEST_CODE);
            break;
          case com.velmemex.driver.R.id.upload_after:
            //保存
            if (departType == 1) {
              dataBean.type = "0";
            } else if (departType == 2) {
              dataBean.type = "1";
            }
            mPresenter.suitcasePhoto(dataBean);
            break;
          default:
            break;
        }
      }
    });
  }

  /**
   * In record mode a non-empty path is opened full size after a fixed host is put in front of it,
   * and an empty path only shows a toast. Otherwise the current path is ignored and the gallery
   * opens for one image, returning to onActivityResult under requestCode.
   */
  private void showOrPick(String path, int requestCode) {
    if (isRecord) {
      if (!TextUtils.isEmpty(path)) {
        SimpleImageActivity.start(mContext, "https://files.example" + path);
      } else {
        ToastUtil.showToast(getString(com.velmemex.driver.R.string.record_order_can_not_control));
      }
    } else {
      PictureSelector.create(DepartSuitcasePhotoActivity.this)
          .openGallery(PictureMimeType.ofImage())
          .selectionMode(PictureConfig.SINGLE)
          .isAndroidQTransform(true)
          .imageEngine(GlideEngine.createGlideEngine())
          .forResult(requestCode);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick or a missing intent does nothing.
    if (resultCode == Activity.RESULT_OK && data != null) {
      List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
      if (result.size() > 0 && result.get(0) != null) {
        LocalMedia media = result.get(0);
        // From Android Q on, the path made by the Q transform enabled in showOrPick is used; older
        // versions use the media path directly.
        String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? media.getAndroidQToPath() : media.getPath();
        mPresenter.uploadImage(requestCode, currentPosition, path);
      }
    }
  }

  @Override
  public void dismissProgress() {
    dismissLoading();
  }

  @Override
  public void setSuitcasePhoto(List<DepartSuitcasePhotoBean> list) {
    // An empty list installs the no-data view instead of setting data.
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
    // The error view is installed only while no rows are loaded, so a failed upload or save after
    // loading keeps the list and just toasts.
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
    // Posts a RefreshEvent with code 1004 on the shared bus before the screen closes.
    RxBus.getDefault().post(new RefreshEvent(1004));
    ToastUtil.showToast(com.velmemex.driver.R.string.update_photo_success);
    finish();
  }

  @Override
  public void uploadSuccess(int requestCode, int position, String url) {
    DepartSuitcasePhotoBean bean = adapter.getData().get(position);
    // The request code picks which of the row's three image fields takes the URL; an unknown code
    // changes nothing but the list is still redrawn.
    switch (requestCode) {
      case BOX_DOOR_REQUEST_CODE:
        bean.extractBoxDoorImg = url;
        break;
      case EMPTY_BOX_REQUEST_CODE:
        bean.extractEmptyBoxImg = url;
        break;
      case TRUCK_BODY_REQUEST_CODE:
        bean.extractTruckBodyImg = url;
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
