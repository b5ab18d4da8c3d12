/*
 * Fixes the setup order for every screen: window flags, layout, view binding, toolbar, injection,
 * presenter, then data and listeners. Each step is a hook subclasses override. It also offers
 * launch shortcuts and one lazily created loading dialog shared by showLoading and dismissLoading.
 * The toolbar Up button acts as Back, and onDestroy dismisses the dialog and unbinds the views.
 */
package com.velmemex.driver.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.velmemex.driver.widget.LoadingDialog;

import java.lang.reflect.Constructor;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public abstract class BaseAppCompatActivity extends AppCompatActivity {

    protected Activity mContext;
    private Unbinder mUnBinder;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, while window features can still be
        // changed.
        initWindowFlags();
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding must follow setContentView, because the views only exist after it.
        mUnBinder = bindViews();
        mContext = this;
        initToolbar(savedInstanceState);
        // Injection comes before initPresenter, so an injected presenter is present when
        // BaseActivity attaches it.
        initInject();
        initPresenter();
        initEventAndData();
        initListeners();
    }

    /**
     * Binds the views through the checked-in ButterKnife _ViewBinding of the nearest class that has one.
     */
    private Unbinder bindViews() {
        // Walks from the concrete class up toward this base, excluding it; the first class with a
        // matching _ViewBinding class wins.
        for (Class<?> cls = getClass(); cls != null && cls != BaseAppCompatActivity.class; cls = cls.getSuperclass()) {
            try {
                Class<?> binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
                Constructor<?> constructor = binding.getConstructors()[0];
                // The activity is passed as both target and source, with Finder.ACTIVITY.
                return (Unbinder) constructor.newInstance(this, Finder.ACTIVITY, this);
            } catch (ClassNotFoundException ignored) {
            } catch (ReflectiveOperationException e) {
                // Other reflection failures are rethrown with the exception thrown inside the
                // binding as the cause, when there is one.
                throw new RuntimeException("Unable to bind views for " + cls.getName(), e.getCause() != null ? e.getCause() : e);
            }
        }
        // With no binding class found, EMPTY is returned and its unbind does nothing.
        return Unbinder.EMPTY;
    }

    protected void initWindowFlags() {
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    protected abstract void initListeners();

    protected void initToolbar(Bundle savedInstanceState) {
    }

    protected void initInject() {
    }

    protected void initPresenter() {
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void showLoading() {
        // A finishing activity gets no dialog, so none is attached to a window that is closing.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        // Repeated calls while the dialog is visible do nothing.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up button is handled as Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive its window;
        // unbinding comes after.
        dismissLoading();
        super.onDestroy();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }
}
