package com.velmemex.driver.module.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.order.OrderItemAddressBean;
import com.velmemex.driver.model.bean.order.OrderItemBean;
import com.velmemex.driver.util.RecyclerViewHelper;
import com.velmemex.driver.util.SpUtil;
import com.velmemex.driver.util.depart.DepartTypeUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {

    private OnCustomItemClickListener onCustomItemClickListener;

    public OrderListAdapter(List<OrderItemBean> data) {
        super(R.layout.item_order_list, data);
    }

    public OnCustomItemClickListener getOnCustomItemClickListener() {
        return onCustomItemClickListener;
    }

    public void setOnCustomItemClickListener(OnCustomItemClickListener onCustomItemClickListener) {
        this.onCustomItemClickListener = onCustomItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean item) {

        helper.setText(R.id.goods_name, item.commodityName)
                .setText(R.id.order_code, item.orderNo)
                .setText(R.id.order_time, item.orderDateStr)
                .setText(R.id.loading_time, item.loadDate)
                .setText(R.id.order_weight, TextUtils.isEmpty(item.totalWeight) ? "无"
                        : mContext.getString(R.string.order_item_weight_format, item.totalWeight))
                .setText(R.id.remark, !TextUtils.isEmpty(item.remark) ? item.remark : "无");


        int billStatus = item.billStatus;
        int billStatusRes;
        switch (billStatus) {
            case 0://已开票
                billStatusRes = R.string.order_item_invoice_type_make;
                break;
            case 1://现金
                billStatusRes = R.string.order_item_invoice_type_cash;
                break;
            default:
                billStatusRes = R.string.order_item_invoice_type_other;
                break;
        }

        helper.setText(R.id.invoice_status, billStatusRes)
                .setText(R.id.freight, TextUtils.isEmpty(item.totalOut)
                        ? mContext.getString(R.string.order_item_money_format, "0.00")
                        : mContext.getString(R.string.order_item_money_format, item.totalOut));

        ImageView arrowIv = helper.getView(R.id.arrow);
        RelativeLayout hideInfoLayout = helper.getView(R.id.hide_info_layout);
        RelativeLayout priceLayout = helper.getView(R.id.price_layout);
        RecyclerView deliveryAddressRecyclerView = helper.getView(R.id.delivery_address);

        priceLayout.setVisibility(item.isGrab > 0 ? View.VISIBLE : View.GONE);

        //设置箭头图标
        arrowIv.setImageResource(item.isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        //设置展开状态
        hideInfoLayout.setVisibility(item.isExpanded ? View.VISIBLE : View.GONE);

        helper.addOnClickListener(R.id.arrow_layout)
                .addOnClickListener(R.id.refuse_btn)
                .addOnClickListener(R.id.taking_btn)
                .addOnClickListener(R.id.depart_btn)
                .setText(R.id.control_text, item.isExpanded ? R.string.order_item_collapsed : R.string.order_item_expanded);


        LinearLayout controlLayout = helper.getView(R.id.control_layout);
        TextView refusedBtn = helper.getView(R.id.refuse_btn);
        TextView takingBtn = helper.getView(R.id.taking_btn);
        TextView departBtn = helper.getView(R.id.depart_btn);
        refusedBtn.setText(R.string.order_item_order_refuse);
        takingBtn.setText(R.string.order_item_order_taking);

        switch (item.acceptStatus) {
            case "0":
                controlLayout.setVisibility(View.VISIBLE);
                if (item.orderSource == 1) {
                    refusedBtn.setVisibility(View.VISIBLE);
                    takingBtn.setVisibility(View.VISIBLE);
                    refusedBtn.setText(R.string.order_item_order_grab_refuse);
                    takingBtn.setText(R.string.order_item_order_grab_taking);
                } else {
                    int driver_type = SpUtil.getInstance().getInt("driver_type", -1);
                    refusedBtn.setVisibility(driver_type == 0 ? View.GONE : View.VISIBLE);
                    takingBtn.setVisibility(View.VISIBLE);
                }

                departBtn.setVisibility(View.GONE);
                break;
            case "1":
                controlLayout.setVisibility(View.VISIBLE);
                refusedBtn.setVisibility(View.GONE);
                takingBtn.setVisibility(View.GONE);
                departBtn.setVisibility(View.VISIBLE);
                break;
            case "2":
                controlLayout.setVisibility(View.GONE);
                break;
            case "3":
                controlLayout.setVisibility(View.GONE);
                break;
        }

        TextView loadingTimeTitle = helper.getView(R.id.loading_time_title);
        TextView remarkTitle = helper.getView(R.id.remark_title);

        int departType = DepartTypeUtil.getDepartType(item.type, item.sendType);
        switch (departType) {
            case 0://陆运

                loadingTimeTitle.setText(R.string.order_item_loading_time);
                remarkTitle.setText(R.string.depart_pallet_remark);

                helper.setText(R.id.order_type, R.string.order_item_type_land_transportation);

                break;
            case 1://国内贸易-港口装货

                loadingTimeTitle.setText(R.string.depart_packing_time);
                remarkTitle.setText(R.string.depart_pallet_remark);

                helper.setText(R.id.order_type, R.string.order_item_type_domestic_trade_port_shipment);

                break;
            case 2://国内贸易-港口目的地配送

                loadingTimeTitle.setText(R.string.order_item_port_loading_time);
                remarkTitle.setText(R.string.depart_pallet_remark);

                helper.setText(R.id.order_type, R.string.order_item_type_domestic_trade_port_destination);

                break;
        }

        StringBuilder priceBuilder = new StringBuilder();
        priceBuilder.append(item.unitprice);
        if (item.clearingForm != null && item.clearingForm.contains("1")) {
            priceBuilder.append("/车");
        } else {
            priceBuilder.append("/吨");
        }

        helper.setText(R.id.order_price, priceBuilder.toString());


        BaseQuickAdapter<OrderItemAddressBean, BaseViewHolder> deliveryAddressAdapter = new OrderItemAddressAdapter(buildAddressList(item, departType));
        RecyclerViewHelper.initRecyclerViewV(mContext, deliveryAddressRecyclerView, deliveryAddressAdapter);

        deliveryAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (getOnCustomItemClickListener() != null) {
                    getOnCustomItemClickListener().onItemClick(OrderListAdapter.this, view, helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * 按派车类型组装地址列表，并设置每个地址的标题
     */
    private List<OrderItemAddressBean> buildAddressList(OrderItemBean item, int type) {
        OrderItemAddressBean orderItemAddressBean;

        List<OrderItemAddressBean> items = new ArrayList<>();

        switch (type) {
            case 0://陆运：装货地址和送货地址
                if (item.loadAddrBos != null) {
                    if (item.loadAddrBos.size() == 1) {
                        orderItemAddressBean = item.loadAddrBos.get(0);
                        orderItemAddressBean.title = mContext.getString(R.string.order_item_loading_address);
                        items.add(orderItemAddressBean);
                    } else {
                        for (int i = 0; i < item.loadAddrBos.size(); i++) {
                            orderItemAddressBean = item.loadAddrBos.get(i);
                            orderItemAddressBean.title = mContext.getString(R.string.order_item_loading_address_format, i + 1);
                            items.add(orderItemAddressBean);
                        }
                    }
                }
                if (item.receiveAddrBos != null) {
                    if (item.receiveAddrBos.size() == 1) {
                        orderItemAddressBean = item.receiveAddrBos.get(0);
                        orderItemAddressBean.title = mContext.getString(R.string.order_item_delivery_address);
                        items.add(orderItemAddressBean);
                    } else {
                        for (int i = 0; i < item.receiveAddrBos.size(); i++) {
                            orderItemAddressBean = item.receiveAddrBos.get(i);
                            orderItemAddressBean.title = mContext.getString(R.string.order_item_delivery_address_format, i + 1);
                            items.add(orderItemAddressBean);
                        }
                    }
                }
                break;
            case 1://装箱地址
                if (item.loadAddrBos != null) {
                    if (item.loadAddrBos.size() == 1) {
                        orderItemAddressBean = item.loadAddrBos.get(0);
                        orderItemAddressBean.title = mContext.getString(R.string.order_item_encasement_address);
                        items.add(orderItemAddressBean);
                    } else {
                        for (int i = 0; i < item.loadAddrBos.size(); i++) {
                            orderItemAddressBean = item.loadAddrBos.get(i);
                            orderItemAddressBean.title = mContext.getString(R.string.order_item_encasement_address_format, i + 1);
                            items.add(orderItemAddressBean);
                        }
                    }
                }
                break;
            case 2://港口配送地址
                if (item.receiveAddrBos != null) {
                    if (item.receiveAddrBos.size() == 1) {
                        orderItemAddressBean = item.receiveAddrBos.get(0);
                        orderItemAddressBean.title = mContext.getString(R.string.order_item_port_delivery_address);
                        items.add(orderItemAddressBean);
                    } else {
                        for (int i = 0; i < item.receiveAddrBos.size(); i++) {
                            orderItemAddressBean = item.receiveAddrBos.get(i);
                            orderItemAddressBean.title = mContext.getString(R.string.order_item_port_delivery_address_format, i + 1);
                            items.add(orderItemAddressBean);
                        }
                    }
                }
                break;
        }
        return items;
    }


    public interface OnCustomItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
