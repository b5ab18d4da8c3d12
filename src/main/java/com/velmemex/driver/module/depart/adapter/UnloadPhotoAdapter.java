/*
 * Binds unload-photo records into rows with the unload address, four photos and an outgoing weight
 * field. Each non-empty relative photo path is appended to a fixed base URL for loading and stored
 * as a photoTag on its view. The record flag is read at each bind; when set, it hides the before,
 * after and weight upload buttons and removes focus from the weight field. Clicks go to the
 * adapter's child-click listener.
 */
package com.velmemex.driver.module.depart.adapter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.depart.DepartUnloadPhotoBean;
import com.velmemex.driver.widget.imageloader.ImageLoaderUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class UnloadPhotoAdapter extends BaseQuickAdapter<DepartUnloadPhotoBean, BaseViewHolder> {
    /**
     * It applies only to rows bound after a change, so rows already on screen need an adapter
     * refresh.
     */
    private boolean record = false;

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public UnloadPhotoAdapter(List<DepartUnloadPhotoBean> data) {
        super(R.layout.item_unload_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartUnloadPhotoBean item) {
        helper.setText(R.id.loading_address, item.unloadAddr);
        ImageView beforeGoodsImage = helper.getView(R.id.before_goods);
        ImageView beforeBodyImage = helper.getView(R.id.before_body);
        ImageView goodsImage = helper.getView(R.id.goods_image);
        // The after-truck-body photo is shown in the view whose id is shipping_order.
        ImageView shippingImage = helper.getView(R.id.shipping_order);

        // The tag keeps the relative path, without the base URL, so it can be read back through
        // getTag(R.id.photoTag).
        if (!TextUtils.isEmpty(item.beforeCommodity)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.beforeCommodity, beforeGoodsImage);
            beforeGoodsImage.setTag(R.id.photoTag, item.beforeCommodity);
        }
        if (!TextUtils.isEmpty(item.beforeTruckBodyImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.beforeTruckBodyImg, beforeBodyImage);
            beforeBodyImage.setTag(R.id.photoTag, item.beforeTruckBodyImg);
        }
        if (!TextUtils.isEmpty(item.afterCommodityImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.afterCommodityImg, goodsImage);
            goodsImage.setTag(R.id.photoTag, item.afterCommodityImg);
        }
        if (!TextUtils.isEmpty(item.afterTruckBodyImg)) {
            ImageLoaderUtil.getInstance().loadImage(mContext, "https://service.example" + item.afterTruckBodyImg, shippingImage);
            shippingImage.setTag(R.id.photoTag, item.afterTruckBodyImg);
        }
        // Visibility is set again on every bind, so a recycled row follows the current record
        // flag.
        helper.addOnClickListener(R.id.before_goods)
                .addOnClickListener(R.id.before_body)
                .addOnClickListener(R.id.goods_image)
                .addOnClickListener(R.id.shipping_order)
                .addOnClickListener(R.id.upload_before)
                .addOnClickListener(R.id.upload_after)
                .setVisible(R.id.upload_before, !isRecord())
                .setVisible(R.id.upload_after, !isRecord())
                .setVisible(R.id.upload_weight, !isRecord())
                .addOnClickListener(R.id.upload_weight);

        EditText weightEdit = helper.getView(R.id.out_weight);
        // Turning off both kinds of focus keeps the field from taking keyboard input.
        weightEdit.setFocusable(!isRecord());
        weightEdit.setFocusableInTouchMode(!isRecord());
        // A weight of "0" or null shows as an empty field.
        weightEdit.setText("0".equals(item.outWeight) ? null : item.outWeight);


    }
}
