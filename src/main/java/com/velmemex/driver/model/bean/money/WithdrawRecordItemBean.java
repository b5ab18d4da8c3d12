/*
 * One withdrawal entry: time as a long, amount and commission as strings, and an int status.
 */
package com.velmemex.driver.model.bean.money;

public class WithdrawRecordItemBean {

    public long eventTime;
    public String amount;
    public String commission;
    public int status;
}
