/*
 * Contract for a presenter: a view is attached to it and later detached.
 */
package com.velmemex.driver.base;

public interface BasePresenter<T> {

    void attachView(T view);

    void detachView();
}
