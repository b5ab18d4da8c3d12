/*
 * One call record: the pallet, its goods and route, and the number called and when.
 */
package com.velmemex.driver.model.bean.find;

/**
 * 调车记录：拨打过电话的货源
 */
public class CallItemBean {
    public String id;
    public String palletId;
    public String palletNo;
    public String commodityName;
    public String addr;
    public String desAddr;
    public String callPhone;
    public String callTime;
}
