/*
 * Binds departure-record rows in a RecyclerView using one of two row layouts, chosen by each
 * item's view type (0 or 1). Every row gets the same shared fields: goods, order number, weight,
 * departure time, score and a category label taken from DepartTypeUtil. collectAddresses labels
 * the item's loading and receiving addresses according to that category. The labelled list then
 * feeds a new nested address adapter inside the row's location_list. Taps on nested entries are
 * passed to the optional OnCustomItemClickListener with the outer row's position. The arrow,
 * delivery and evaluate buttons are registered as child clicks, and expansion follows
 * item.isExpanded.
 */
package com.velmemex.driver.module.record.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmemex.driver.R;
import com.velmemex.driver.model.bean.depart.DepartRecordItemBean;
import com.velmemex.driver.model.bean.order.OrderItemAddressBean;
import com.velmemex.driver.util.RecyclerViewHelper;
import com.velmemex.driver.util.depart.DepartTypeUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于出车记录的Adapter，包括陆运和港口。
 */
public class DepartRecordListAdapter extends
        BaseMultiItemQuickAdapter<DepartRecordItemBean, BaseViewHolder> {
    /**
     * Holds the prepay_status string array. It is loaded on the first bind that needs a status
     * name and reused for every later row.
     */
    private String[] prepayStatusNames;
    /**
     * Receives taps on nested address entries. While it is null, those taps are ignored.
     */
    private OnCustomItemClickListener customItemClickListener;

    public DepartRecordListAdapter(List<DepartRecordItemBean> data) {
        super(data);
        // View type 0 maps to the "one" layout and type 1 to the "two" layout. convert switches on
        // the same numbers, so a new type needs both a layout here and a case there.
        addItemType(0,
                R.layout.item_depart_record_list_one);
        addItemType(1, R.layout.item_depart_record_list_two);
    }

    /**
     * Builds the nested address list and writes titles into the address beans themselves, so the
     * labels stay on the item's objects between binds. Category 0 adds loading addresses, then
     * receiving ones. Category 1 adds only loading addresses, as encasement addresses with packing
     * times. Category 2 adds only receiving addresses, as port deliveries. Any other category, or
     * null lists, gives an empty list.
     */
    private List<OrderItemAddressBean> collectAddresses(DepartRecordItemBean item, int departType) {
        List<OrderItemAddressBean> addresses = new ArrayList<>();
        switch (departType) {
            case 0:
                if (item.loadAddrBos != null) {
                    // A single address gets an unnumbered title. With several, each gets a 1-based
                    // number, so three loading addresses are titled with 1, 2 and 3. An empty list
                    // falls into the loop and adds nothing.
                    if(item.loadAddrBos.size() == 1){
                        OrderItemAddressBean loadAddrBo = item.loadAddrBos.get(0);
                        loadAddrBo.title = mContext.getString(R.string.order_item_loading_address);
                        addresses.add(loadAddrBo);
                    }else {
                        for (int i = 0; i < item.loadAddrBos.size(); i++) {
                            OrderItemAddressBean loadAddrBo = item.loadAddrBos.get(i);
                            loadAddrBo.title = mContext.getString(R.string.order_item_loading_address_format, i+1);
                            addresses.add(loadAddrBo);
                        }
                    }
                }
                // Receiving addresses are appended after loading ones, so the nested list shows
                // pickups before deliveries.
                if (item.receiveAddrBos!= null) {
                    if(item.receiveAddrBos.size() == 1) {
                        OrderItemAddressBean receiveAddrBo = item.receiveAddrBos.get(0);
                        receiveAddrBo.title = mContext.getString(R.string.order_item_delivery_address);
                        addresses.add(receiveAddrBo);
                    }else {
                        for (int i = 0; i < item.receiveAddrBos.size(); i++) {
                            OrderItemAddressBean loadAddrBo = item.receiveAddrBos.get(i);
                            loadAddrBo.title = mContext.getString(R.string.order_item_delivery_address_format, i+1);
                            addresses.add(loadAddrBo);
                        }
                    }
                }
                break;
            case 1:
                if (item.loadAddrBos != null) {
                    if (item.loadAddrBos.size() == 1) {
                        OrderItemAddressBean loadAddrBo = item.loadAddrBos.get(0);
                        loadAddrBo.title = mContext.getString(R.string.order_item_encasement_address);
                        // The port categories also set timeTitle, which category 0 never touches.
                        loadAddrBo.timeTitle = mContext.getString(R.string.depart_packing_time);
                        addresses.add(loadAddrBo);
                    } else {
                        for (int i = 0; i < item.loadAddrBos.size(); i++) {
                            OrderItemAddressBean loadAddrBo = item.loadAddrBos.get(i);
                            loadAddrBo.title = mContext.getString(R.string.order_item_encasement_address_format
                                    , i + 1);
                            loadAddrBo.timeTitle = mContext.getString(R.string.depart_packing_time_format
                                    , i+1);
                            addresses.add(loadAddrBo);
                        }
                    }
                }
                break;
            case 2:
                // Category 2 ignores loadAddrBos entirely, even when it holds entries.
                if (item.receiveAddrBos != null) {
                    if (item.receiveAddrBos.size() == 1) {
                        OrderItemAddressBean receiveAddrBo = item.receiveAddrBos.get(0);
                        receiveAddrBo.title = mContext.getString(R.string.order_item_port_delivery_address);
                        receiveAddrBo.timeTitle = mContext.getString(R.string.order_item_port_delivery_time);
                        addresses.add(receiveAddrBo);
                    } else {
                        for (int i = 0; i < item.receiveAddrBos.size(); i++) {
                            OrderItemAddressBean receiveAddrBo = item.receiveAddrBos.get(i);
                            receiveAddrBo.title = mContext.getString(R.string.order_item_port_delivery_address_format,
                                    i + 1);
                            receiveAddrBo.timeTitle = mContext.getString(R.string.order_item_port_delivery_time_format,
                                    i + 1);
                            addresses.add(receiveAddrBo);
                        }
                    }
                }
                break;
        }
        return addresses;
    }

    public OnCustomItemClickListener getOnCustomItemClickListener() {
        return customItemClickListener;
    }

    public void setOnCustomItemClickListener(OnCustomItemClickListener customItemClickListener) {
        this.customItemClickListener = customItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final DepartRecordItemBean item) {
        // Weight shows the literal fallback text when empty. Otherwise it is formatted through
        // order_item_weight_format.
        holder.setText(R.id.goods_name, item.commodityName)
                .setText(R.id.order_code, item.orderNo)
                .setText(R.id.total_weight, TextUtils.isEmpty(item.totalWeight) ? "无" :
                        mContext.getString(R.string.order_item_weight_format, item.totalWeight))
                .setText(R.id.departure_time, item.sendTime);
        LinearLayout scoreLayout = holder.getView(R.id.score_layout);
        //评分信息
        if (TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.grade)){
            scoreLayout.setVisibility(View.GONE);
        } else {
            scoreLayout.setVisibility(View.VISIBLE);
            holder.setText(R.id.score,
                    mContext.getString(R.string.depart_total_score_format, item.content, item.grade));
        }
        ImageView arrow = holder.getView(R.id.arrow);
        // Both the arrow icon and the control text mirror isExpanded. A tap on arrow_layout
        // reaches the base adapter's child-click listener, so the bean's flag must change there
        // and the row must be rebound for the view to toggle.
        arrow.setImageResource(item.isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        holder.addOnClickListener(R.id.arrow_layout)
                .setText(R.id.control_text, item.isExpanded ?
                        R.string.order_item_collapsed : R.string.order_item_expanded);
        RecyclerView locationList = holder.getView(R.id.location_list);
        // 复用的列表已带分割线，不再重复添加
        if (locationList.getItemDecorationCount() == 0) {
            locationList.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(mContext)
                            .colorResId(R.color.color_dd)
                            .marginResId(R.dimen.margin_8)
                            .size(mContext.getResources().getDimensionPixelSize(R.dimen.divider_height))
                            .build());
        }
        // The category is computed once because both the type label and the address collection
        // depend on it. For a category other than 0 to 2, this switch sets no order_type text.
        int departType = DepartTypeUtil.getDepartType(item.type, item.sendType);
        switch (departType) {
            case 0:
                holder.setText(R.id.order_type, R.string.order_item_type_land_transportation);
                break;
            case 1:
                holder.setText(R.id.order_type, R.string.order_item_type_domestic_trade_port_shipment);
                break;
            case 2:
                holder.setText(R.id.order_type, R.string.order_item_type_domestic_trade_port_destination);
                break;
        }
        List<OrderItemAddressBean> addresses = collectAddresses(item, departType);
        // The view type, not departType, decides between the land-style and port-style nested
        // adapters and which layout-specific views are filled.
        switch (holder.getItemViewType()) {
            case 0:
                final LinearLayout hideInfoLayout = holder.getView(R.id.hide_info_layout);
                //金额显示，抢单显示
                LinearLayout hideTotalMoney = holder.getView(R.id.total_money_layout);
                View tv = holder.getView(R.id.total_money_line);
                // The money row and its divider line appear only for grabbed orders, that is, when
                // isGrab is greater than 0.
                hideTotalMoney.setVisibility(item.isGrab > 0 ? View.VISIBLE : View.GONE);
                tv.setVisibility(item.isGrab > 0 ? View.VISIBLE : View.GONE);
                hideInfoLayout.setVisibility(item.isExpanded ? View.VISIBLE : View.GONE);
                View space = holder.getView(R.id.space);
                TextView deliveryBtn = holder.getView(R.id.delivery_btn);
                holder.getView(R.id.btn_evaluate);
                // The delivery button appears only when receiptStatus is exactly the string "0".
                // Otherwise it becomes INVISIBLE rather than GONE, so it keeps its space in the
                // layout. Its label depends on whether an express name or number already exists.
                if ("0".equals(item.receiptStatus)) {
                    space.setVisibility(View.VISIBLE);
                    deliveryBtn.setVisibility(View.VISIBLE);
                    holder.addOnClickListener(R.id.delivery_btn);
                    if (TextUtils.isEmpty(item.expressName) && TextUtils.isEmpty(item.expressNo)) {
                        deliveryBtn.setText(R.string.depart_order_receipt_delivery);
                    } else {
                        deliveryBtn.setText(R.string.depart_order_receipt_delivery_already);
                    }
                } else {
                    space.setVisibility(View.INVISIBLE);
                    deliveryBtn.setVisibility(View.INVISIBLE);
                }
                holder.addOnClickListener(R.id.btn_evaluate);

                // Total money falls back to "0.00" through the same money format when totalOut is
                // empty.
                holder.setText(R.id.packing_time, item.loadDate)
                        .setText(R.id.express_delivery, item.expressName)
                        .setText(R.id.logistics_number, item.expressNo)
                        .setText(R.id.total_money, TextUtils.isEmpty(item.totalOut) ? mContext.getString(R.string.order_item_money_format, "0.00") :
                                mContext.getString(R.string.order_item_money_format, item.totalOut));
                // A new nested adapter is created on every bind, so the recycled nested list
                // always shows this item's addresses.
                BaseQuickAdapter adapter = new DepartRecordLandAddressAdapter(addresses);
                RecyclerViewHelper.initRecyclerViewV(mContext, locationList, adapter);
                // The nested position is dropped and replaced by holder.getAdapterPosition(). That
                // value is read at tap time, so it reflects the outer row's current position.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (getOnCustomItemClickListener() != null) {
                            getOnCustomItemClickListener().onItemClick(DepartRecordListAdapter.this,
                                    view, holder.getAdapterPosition());
                        }
                    }
                });
                TextView receivablesState = holder.getView(R.id.receivables_state);
                // Non-grab rows and empty statuses show the placeholder text. A numeric status
                // indexes prepay_status, and out-of-range values fall back to entry 0: with a
                // four-entry array, both 7 and -1 show the first name. Non-numeric text shows the
                // placeholder.
                if (item.isGrab > 0) {
                    if (TextUtils.isEmpty(item.totalOutStatus)) {
                        receivablesState.setText(R.string.plate_number_empty);
                    } else {
                        try {
                            int status = Integer.parseInt(item.totalOutStatus);
                            if (prepayStatusNames == null) {
                                prepayStatusNames = mContext.getResources().getStringArray(R.array.prepay_status);
                            }
                            if (status > prepayStatusNames.length - 1 ||
                                    status < 0) {
                                status = 0;
                            }
                            receivablesState.setText(prepayStatusNames[status]);
                        } catch (NumberFormatException e) {
                            receivablesState.setText(R.string.plate_number_empty);
                            e.printStackTrace();
                        }
                    }
                } else {
                    receivablesState.setText(R.string.plate_number_empty);
                }
                break;
            case 1:
                // The port layout shows the container type and size in place of land-only fields
                // such as money and express details.
                holder.setText(R.id.box_type, item.contType)
                        .setText(R.id.box_count, item.contSize);
                adapter = new DepartRecordPortAddressAdapter(addresses);
                RecyclerViewHelper.initRecyclerViewV(mContext, locationList, adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (getOnCustomItemClickListener() != null) {
                            getOnCustomItemClickListener().onItemClick(DepartRecordListAdapter.this,
                                    view, holder.getAdapterPosition());
                        }
                    }
                });
                // Category 1 shows the packing time from loadDate. Every other category, including
                // 0 when it uses this layout, shows the port delivery time from receiveDate.
                if (departType == 1) {
                    holder.setText(R.id.other_time_title, R.string.depart_packing_time)
                            .setText(R.id.other_time, item.loadDate);
                } else {
                    holder.setText(R.id.other_time_title, R.string.order_item_port_delivery_time)
                            .setText(R.id.other_time, item.receiveDate);
                }
                break;
        }

        //订单来源为1时显示单价
        if (item.orderSource == 1){
            holder.setText(R.id.order_type, TextUtils.isEmpty(item.unitprice)?"无":mContext.getString(R.string.unit_price_format_2,item.unitprice));
        }
        holder.setText(R.id.order_type_title,item.orderSource == 1?R.string.unit_price:
                R.string.order_item_type);
        holder.setTextColor(R.id.order_type,mContext.getResources().getColor(
                item.orderSource == 1 ? R.color.color_22 : R.color.color_red));
    }

    /**
     * The adapter passed in is always this outer adapter, and the position is the outer row's, not
     * the nested entry's.
     */
    public interface OnCustomItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

}
