/*
 * Holds a single pallet id, which is given at construction.
 */
package com.velmemex.driver.model.http.bean;

public class ApiPalletFeeList {

    public String palletId;

    public ApiPalletFeeList(String palletId) {
        this.palletId = palletId;
    }
}
