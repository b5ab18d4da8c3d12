/*
 * Wrapper around a single public list of OrderItemBean entries.
 */
package com.velmemex.driver.model.bean.order;

import java.util.List;

public class OrderListBean {

    public List<OrderItemBean> list;
}
