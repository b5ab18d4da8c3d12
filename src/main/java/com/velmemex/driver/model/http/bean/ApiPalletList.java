/*
 * Pallet query made of id, two addresses, truck length and truck type. The one-argument
 * constructor sets only the id.
 */
package com.velmemex.driver.model.http.bean;

public class ApiPalletList {

    public String id;
    public String addr;
    public String desAddr;
    public String truckLength;
    public String truckType;

    public ApiPalletList() {
    }

    public ApiPalletList(String id) {
        this.id = id;
    }
}
