/*
 * Binds loading-photo records into rows with an address, a numbered or plain title, four photos
 * and a weight field. addressType is fixed at construction and picks the encasement texts when it
 * is 1 and the loading texts otherwise. The record flag is read at each bind; when set, it hides
 * the weight upload button and makes the weight field non-editable. Each non-empty relative photo
 * path is appended to a fixed base URL for loading and kept on its view as a tag. Clicks on the
 * photos and buttons go to the adapter's child-click listener.
 */
package com.velmemex.driver.module.depart.adapter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.depart.DepartLoadingPhotoBean;
import com.velmemex.driver.widget.imageloader.ImageLoaderUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LoadingPhotoAdapter extends BaseQuickAdapter<DepartLoadingPhotoBean, BaseViewHolder> {
    private boolean record = false;
    /**
     * A value of 1 selects the encasement strings; any other value selects the loading strings.
     */
    private int addressType;

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public LoadingPhotoAdapter(List<DepartLoadingPhotoBean> data, int addressType) {
        super(R.layout.item_loading_photo, data);
        this.addressType = addressType;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartLoadingPhotoBean item) {
        boolean loadflag = addressType == 1;

        // With more than one record, the title carries a 1-based number taken from the row
        // position, so the row at position 0 shows 1. A single record gets the plain title.
        if(getData().size() > 1){
            String title = loadflag ? mContext.getString(R.string.order_item_encasement_address_format,helper.getAdapterPosition()+1):mContext.getString(R.string.order_item_loading_address_format,helper.getAdapterPosition()+1);
            helper.setText(R.id.loading_address_title,title);
        }else {
            helper.setText(R.id.loading_address_title,loadflag ? R.string.order_item_encasement_address : R.string.order_item_loading_address);
        }

        helper.setText(R.id.before_title, loadflag ? R.string.loading_encasement_photo_before : R.string.title_activity_loading_photo)
                .setText(R.id.after_title, loadflag ? R.string.loading_encasement_photo_after : R.string.title_activity_unload_photo);

        helper.setText(R.id.loading_address, item.loadAddr);
        ImageView beforeImage = helper.getView(R.id.before_image);
        ImageView bodyImage = helper.getView(R.id.body_image);
        ImageView goodsImage = helper.getView(R.id.goods_image);
        ImageView shippingImage = helper.getView(R.id.shipping_order);

        // The tag holds the relative path, without the base URL, under photoTag, where it can be
        // read back with getTag(R.id.photoTag). An empty path leaves the image view and its tag
        // untouched.
        if (!TextUtils.isEmpty(item.beforeLoadCommodityImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.beforeLoadCommodityImg, beforeImage);
            beforeImage.setTag(R.id.photoTag, item.beforeLoadCommodityImg);
        }
        if (!TextUtils.isEmpty(item.afterLoadTruckBodyImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.afterLoadTruckBodyImg, bodyImage);
            bodyImage.setTag(R.id.photoTag, item.afterLoadTruckBodyImg);
        }
        if (!TextUtils.isEmpty(item.afterLoadCommodityImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.afterLoadCommodityImg, goodsImage);
            goodsImage.setTag(R.id.photoTag, item.afterLoadCommodityImg);
        }
        if (!TextUtils.isEmpty(item.afterLoadFormImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.afterLoadFormImg, shippingImage);
            shippingImage.setTag(R.id.photoTag, item.afterLoadFormImg);
        }

        // The visibility call sits between the listener calls; its place in the chain does not
        // matter because each call returns the same helper.
        helper.addOnClickListener(R.id.before_image)
                .addOnClickListener(R.id.body_image)
                .addOnClickListener(R.id.goods_image)
                .addOnClickListener(R.id.shipping_order)
                .addOnClickListener(R.id.upload_before)
                .addOnClickListener(R.id.upload_after)
                .setVisible(R.id.upload_weight, !isRecord())
                .addOnClickListener(R.id.upload_weight);


        EditText weightEdit = helper.getView(R.id.enter_weight);
        // Focus, touch focus and clicking are removed together, so the field cannot take typing in
        // view-only mode.
        weightEdit.setFocusable(!isRecord());
        weightEdit.setFocusableInTouchMode(!isRecord());
        weightEdit.setClickable(!isRecord());
        // A weight of "0" and a null weight both show as an empty field instead of the digit.
        weightEdit.setText("0".equals(item.enterWeight) ? null : item.enterWeight);
    }
}
