/*
 * Order-list filter of accept-status and receipt-status strings. The three constructors set
 * neither, only the accept status, or both; any field not set stays null.
 */
package com.velmemex.driver.model.http.bean;

public class ApiOrderList {

    public String acceptStatus;
    public String receiptStatus;

    public ApiOrderList() {
    }

    public ApiOrderList(String acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public ApiOrderList(String acceptStatus, String receiptStatus) {
        this.acceptStatus = acceptStatus;
        this.receiptStatus = receiptStatus;
    }
}
