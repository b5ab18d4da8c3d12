package com.velmemex.driver.model.bean.order;

import java.util.List;

public class OrderItemBean {
    /**
     * Starts collapsed, unlike DepartRecordItemBean, which starts expanded.
     */
    public boolean isExpanded = false;
    public int type;
    public String orderNo;//运单号
    public String clearingForm;//String	清单表
    public int status;//记录,运单状态
    public String driverId;
    public String acceptId;
    public String acceptStatus;
    /**
     * Held as a String here, but as a long in OrderDetailBean.
     */
    public String orderDate;//记录,运单时间
    public String orderDateStr;
    /**
     * A String although it holds cents, so parse it before any arithmetic.
     */
    public String unitprice;//记录,运费(分)
    public String commodityName;//String	商品名称
    public String loadDate;//记录,装柜时间yyyy-MM-dd HH:mm:ss
    public int orderSource;//订单来源，1. 自收自提， 2. 正规订单

    public String totalWeight;//String	总过磅(kg)
    public String totalOut;//String	卸柜过磅(kg)
    public String palletNo;//车牌号

    public String sendType;

    public int isGrab;
    public String remark;
    public int billStatus;
    public List<OrderItemAddressBean> receiveAddrBos;
    public List<OrderItemAddressBean> loadAddrBos;
    public String trackId;
}
