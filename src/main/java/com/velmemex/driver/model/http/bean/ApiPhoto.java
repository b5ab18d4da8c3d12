/*
 * Pairs a photo id with a type string, both given at construction.
 */
package com.velmemex.driver.model.http.bean;

public class ApiPhoto {

    public String id;
    public String type;

    public ApiPhoto(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
