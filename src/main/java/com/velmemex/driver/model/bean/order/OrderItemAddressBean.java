/*
 * Holds one address stop with contact details and coordinates. Latitude and longitude are boxed
 * Doubles, so they can be null.
 */
package com.velmemex.driver.model.bean.order;

import android.text.TextUtils;

public class OrderItemAddressBean {
    public String id;
    public String title;
    public String time;
    public String timeTitle;
    public String detail;
    public String remark;
    /**
     * 省，市，县，乡镇，村和路,逗号分隔,表示多个地址(选传)
     */
    public String fullAddr;
    /**
     * 纬度
     */
    public Double latitude;
    /**
     * 经度
     */
    public Double longitude;
    public String contractPerson;
    public String mobile;

    /**
     * Concatenates fullAddr and detail with no separator, so "X" and "Gate 3" give "XGate 3". If
     * one is empty it returns the other, and if both are null or empty it returns null.
     */
    public String getAddress() {
        if(TextUtils.isEmpty(fullAddr) || TextUtils.isEmpty(detail)){
            if(TextUtils.isEmpty(fullAddr) && TextUtils.isEmpty(detail)){
                return null;
            }
            if(TextUtils.isEmpty(fullAddr)){
                return detail;
            }
            if(TextUtils.isEmpty(detail)){
                return fullAddr;
            }
        }else{
            return fullAddr + detail;
        }
        return null;
    }
}
