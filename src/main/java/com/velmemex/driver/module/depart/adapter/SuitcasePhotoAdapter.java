/*
 * Binds container pickup photo records into rows with the yard text, a title, and door, box-number
 * and body images. Each image is loaded from a fixed base URL plus the record's relative path.
 * addressType picks the yard title when it is 1 and the port title otherwise. The record flag is
 * read at each bind and hides the upload_after button. Image and button clicks reach the adapter's
 * child-click listener.
 */
package com.velmemex.driver.module.depart.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.depart.DepartSuitcasePhotoBean;
import com.velmemex.driver.widget.imageloader.ImageLoaderUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SuitcasePhotoAdapter extends BaseQuickAdapter<DepartSuitcasePhotoBean, BaseViewHolder> {
    private int addressType;
    /**
     * This takes effect only for rows bound after it changes.
     */
    private boolean record = false;

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    /**
     * Defaults addressType to 2, which gives the port title.
     */
    public SuitcasePhotoAdapter(List<DepartSuitcasePhotoBean> data) {
        this(data,2);
    }

    public SuitcasePhotoAdapter(List<DepartSuitcasePhotoBean> data,int addressType) {
        super(R.layout.item_suitcase_photo, data);
        this.addressType = addressType;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartSuitcasePhotoBean item) {
        helper.setText(R.id.loading_address, item.containerYard);
        helper.setText(R.id.loading_address_title,addressType==1?R.string.suitcase_photo_yard:R.string.suitcase_photo_port);
        RoundedImageView boxDoorImage = helper.getView(R.id.box_door_image);
        RoundedImageView boxNoImage = helper.getView(R.id.box_no_image);
        RoundedImageView boxContainerImage = helper.getView(R.id.box_container_image);

        // An empty path skips the load and leaves the view as it was, with no tag stored.
        if (!TextUtils.isEmpty(item.extractBoxDoorImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.extractBoxDoorImg, boxDoorImage);
        }
        if (!TextUtils.isEmpty(item.extractEmptyBoxImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.extractEmptyBoxImg, boxNoImage);
        }
        if (!TextUtils.isEmpty(item.extractTruckBodyImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.extractTruckBodyImg, boxContainerImage);
        }

        // upload_after stays registered for clicks while it is hidden in view-only mode.
        helper.addOnClickListener(R.id.box_door_image)
                .addOnClickListener(R.id.box_no_image)
                .addOnClickListener(R.id.box_container_image)
                .addOnClickListener(R.id.upload_after)
                .setVisible(R.id.upload_after, !isRecord());
    }
}
