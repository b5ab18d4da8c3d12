/*
 * Immutable event object that carries one integer code set at construction.
 */
package com.velmemex.driver.model.event;

public class RefreshEvent {

    private int code;

    public RefreshEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
