/*
 * Presenter base that holds its view while attached and collects Rx subscriptions in one
 * CompositeDisposable, so detachView drops the view and disposes them all.
 */
package com.velmemex.driver.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected void unSubscribe() {
        // clear, unlike dispose, leaves the container usable, so subscriptions added after a later
        // attach still work.
        mCompositeDisposable.clear();
    }

    protected void addSubscribe(Disposable subscription) {
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        unSubscribe();
    }
}
