/*
 * Public-field record for one income entry. Amounts and dates are kept as strings, while type is
 * an int even though sendType is a string.
 */
package com.velmemex.driver.model.bean.money;

public class IncomeRecordItemBean {

    public String orderNo;
    public String commodityName;
    public String totalOut;
    public String sendTime;
    public String prepayDate;
    public String payDate;
    public String prepayAmount;
    public String payAmount;
    public String remark;
    public String sendType;
    public int type;
}
