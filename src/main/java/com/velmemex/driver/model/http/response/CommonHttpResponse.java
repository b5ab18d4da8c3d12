/*
 * Extends the code-and-message envelope with a typed data payload of type T.
 */
package com.velmemex.driver.model.http.response;

public class CommonHttpResponse<T> extends BaseResponse {

    private T data;

    public T getData() {
        return data;
    }
}
