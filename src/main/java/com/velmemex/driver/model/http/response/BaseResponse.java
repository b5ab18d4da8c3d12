/*
 * Common response envelope of an integer code and a message, read only through getters.
 */
package com.velmemex.driver.model.http.response;

public class BaseResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
