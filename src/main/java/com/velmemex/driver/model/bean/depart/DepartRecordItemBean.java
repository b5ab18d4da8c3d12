/*
 * One list row of order, cargo, address, billing, receipt and review fields. It implements
 * MultiItemEntity, so a multi-type list adapter picks the row layout from type.
 */
package com.velmemex.driver.model.bean.depart;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velmemex.driver.model.bean.order.OrderItemAddressBean;

import java.util.List;

/**
 * 首页司机运单列表相应item
 */
public class DepartRecordItemBean implements MultiItemEntity {
    /**
     * Rows start expanded unless a caller clears this flag.
     */
    public boolean isExpanded = true;
    public int type;
    public int status;
    public String orderNo;
    public String receiveDate;
    public String loadDate;
    public int orderSource;
    public String contSize;
    public String contType;
    public String commodityName;
    public String totalWeight;
    public String containerYard;
    public String palletNo;
    public String enterPort;
    public String totalOut;
    public String unitprice;
    public int isGrab;
    public String driverId;
    public String acceptId;
    public String acceptStatus;
    public List<OrderItemAddressBean> receiveAddrBos;
    public List<OrderItemAddressBean> loadAddrBos;
    public int billStatus;
    public String remark;
    public String expressNo;
    public String expressImg;
    public String expressName;
    public String totalOutStatus;
    public String prepayStatus;
    public String receiptStatus;
    public String receiptAddress;
    public String sendType;
    public String sendTime;
    public String grade;//评分等级
    public String content;//评论内容

    /**
     * Returns the raw type field, so a row whose type was never set reports 0 and gets whichever
     * layout is bound to 0.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
