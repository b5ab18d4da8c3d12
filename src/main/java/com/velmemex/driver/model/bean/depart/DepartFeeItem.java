package com.velmemex.driver.model.bean.depart;

/**
 * 费用明细
 */
public class DepartFeeItem {
    public String feeName;//费用名称
    public String amount;//金额
}
