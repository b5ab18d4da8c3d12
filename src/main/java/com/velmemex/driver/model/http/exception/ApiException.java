/*
 * Checked exception that carries a numeric error code alongside its message.
 */
package com.velmemex.driver.model.http.exception;

public class ApiException extends Exception {

    public int errorCode;

    public ApiException(int errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }
}
