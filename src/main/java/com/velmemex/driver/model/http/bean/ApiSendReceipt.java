/*
 * Public-field record of an order number and its express name, number and image.
 */
package com.velmemex.driver.model.http.bean;

public class ApiSendReceipt {

    public String orderNo;
    public String expressName;
    public String expressNo;
    public String expressImg;
}
