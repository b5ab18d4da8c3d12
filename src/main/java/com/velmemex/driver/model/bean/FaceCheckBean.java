/*
 * Read-only pair of an integer code and a message, exposed only through getters.
 */
package com.velmemex.driver.model.bean;

public class FaceCheckBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
