/*
 * Shows loading-photo records in the unload-photo row layout. The four photo views receive the
 * loading record's paths in this order: after-load goods, after-load form, after-load truck body,
 * then before-load goods. Each non-empty path is joined to a fixed base URL and kept as a photoTag
 * on its view. The record flag hides the before and after upload buttons, and clicks go to the
 * adapter's child-click listener.
 */
package com.velmemex.driver.module.depart.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.depart.DepartLoadingPhotoBean;
import com.velmemex.driver.widget.imageloader.ImageLoaderUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class UnloadPhotoInternalTradeAdapter extends BaseQuickAdapter<DepartLoadingPhotoBean, BaseViewHolder> {

    private boolean record = false;

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    /**
     * Uses item_unload_photo, so the view ids below are the unload row's ids.
     */
    public UnloadPhotoInternalTradeAdapter(List<DepartLoadingPhotoBean> data) {
        super(R.layout.item_unload_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartLoadingPhotoBean item) {
        // The address comes from loadAddr because the records are loading beans.
        helper.setText(R.id.loading_address, item.loadAddr);
        ImageView beforeGoodsImage = helper.getView(R.id.before_goods);
        ImageView beforeBodyImage = helper.getView(R.id.before_body);
        ImageView goodsImage = helper.getView(R.id.goods_image);
        ImageView shippingImage = helper.getView(R.id.shipping_order);

        // An empty path skips both the load and the tag, leaving the view as it was last bound.
        if (!TextUtils.isEmpty(item.afterLoadCommodityImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.afterLoadCommodityImg, beforeGoodsImage);
            beforeGoodsImage.setTag(R.id.photoTag, item.afterLoadCommodityImg);
        }
        if (!TextUtils.isEmpty(item.afterLoadFormImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.afterLoadFormImg, beforeBodyImage);
            beforeBodyImage.setTag(R.id.photoTag, item.afterLoadFormImg);
        }
        if (!TextUtils.isEmpty(item.afterLoadTruckBodyImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.afterLoadTruckBodyImg, goodsImage);
            goodsImage.setTag(R.id.photoTag, item.afterLoadTruckBodyImg);
        }
        if (!TextUtils.isEmpty(item.beforeLoadCommodityImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.beforeLoadCommodityImg, shippingImage);
            shippingImage.setTag(R.id.photoTag, item.beforeLoadCommodityImg);
        }

        // Visibility is reset on each bind, so a recycled row follows the current record flag.
        helper.addOnClickListener(R.id.before_goods)
                .addOnClickListener(R.id.before_body)
                .addOnClickListener(R.id.goods_image)
                .addOnClickListener(R.id.shipping_order)
                .addOnClickListener(R.id.upload_before)
                .addOnClickListener(R.id.upload_after)
                .setVisible(R.id.upload_before, !isRecord())
                .setVisible(R.id.upload_after, !isRecord());
    }
}
