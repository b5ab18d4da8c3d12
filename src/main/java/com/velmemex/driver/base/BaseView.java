/*
 * Callbacks a presenter drives: error reporting with a code and message, and progress display.
 */
package com.velmemex.driver.base;

public interface BaseView {

    void showError(int code, String msg);

    void showProgress();

    void dismissProgress();
}
