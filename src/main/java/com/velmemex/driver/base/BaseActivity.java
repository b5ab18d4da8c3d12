/*
 * Base for presenter screens on top of SimpleActivity. Dagger injects mPresenter, initPresenter
 * registers the activity with RuntimeData and attaches it, and onDestroy reverses both. onDestroy
 * also clears the RxJava subscriptions collected through addSubscribe. Error and toast messages go
 * through ToastUtil.
 */
package com.velmemex.driver.base;

import com.velmemex.driver.app.App;
import com.velmemex.driver.di.component.ActivityComponent;
import com.velmemex.driver.di.component.DaggerActivityComponent;
import com.velmemex.driver.di.module.ActivityModule;
import com.velmemex.driver.runtime.RuntimeData;
import com.velmemex.driver.util.ToastUtil;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity {

    @Inject
    protected T mPresenter;

    private CompositeDisposable mCompositeDisposable;

    /**
     * Each call builds a fresh component joining app-wide bindings with this activity's module.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initPresenter() {
        // Registration happens even when there is no presenter.
        RuntimeData.getInstance().addActivity(this);
        // mPresenter stays null if the subclass never injects.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void initListeners() {
    }

    /**
     * The code is not displayed; only msg reaches the toast.
     */
    public void showError(int code, String msg) {
        ToastUtil.showToast(msg);
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    public void showProgress() {
        showLoading();
    }

    public void dismissProgress() {
        dismissLoading();
    }

    protected void addSubscribe(Disposable subscription) {
        // Created on the first subscription, so screens without any allocate nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from reaching the view during
        // teardown.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mCompositeDisposable != null) {
            // clear disposes every subscription but leaves the container usable.
            mCompositeDisposable.clear();
        }
        RuntimeData.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
