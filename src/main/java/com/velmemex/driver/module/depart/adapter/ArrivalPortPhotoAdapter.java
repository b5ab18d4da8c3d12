/*
 * Binds each arrival-port photo record into a row with the port text plus seal and box-door
 * images, each loaded from a fixed base URL joined to the record's relative path. The shared
 * record flag is read at every bind and hides the upload button. Clicks on both images and the
 * button go to the adapter's child-click listener.
 */
package com.velmemex.driver.module.depart.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.depart.DepartArrivalPortPhotoBean;
import com.velmemex.driver.widget.imageloader.ImageLoaderUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ArrivalPortPhotoAdapter extends BaseQuickAdapter<DepartArrivalPortPhotoBean, BaseViewHolder> {

    /**
     * When true, rows are view-only. It affects only rows bound after the change, so the adapter
     * needs a refresh for rows already shown.
     */
    private boolean record = false;

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public ArrivalPortPhotoAdapter(List<DepartArrivalPortPhotoBean> data) {
        super(R.layout.item_arrival_port_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartArrivalPortPhotoBean item) {
        helper.setText(R.id.loading_address, item.enterPort);
        RoundedImageView sealImage = helper.getView(R.id.seal_image);
        RoundedImageView boxDoorImage = helper.getView(R.id.box_door_image);

        if (!TextUtils.isEmpty(item.tinsImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.tinsImg, sealImage);
        } else {
            sealImage.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(item.boxDoorImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.boxDoorImg, boxDoorImage);
        } else {
            boxDoorImage.setImageDrawable(null);
        }

        // The button stays registered for clicks even while it is hidden.
        helper.addOnClickListener(R.id.seal_image)
                .addOnClickListener(R.id.box_door_image)
                .addOnClickListener(R.id.upload_before)
                .setVisible(R.id.upload_before, !isRecord());
    }
}
