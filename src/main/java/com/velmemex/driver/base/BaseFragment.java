/*
 * Base for fragment screens. It inflates the subclass layout and binds views through a class named
 * after the fragment plus _ViewBinding, found by reflection. It then lets the subclass inject its
 * presenter and attaches the fragment to that presenter as its view. onViewCreated keeps the order
 * bind, inject, attach, then initEventAndData, so subclass setup finds views and presenter ready.
 * Views are unbound in onDestroyView and the presenter is detached in onDestroy.
 */
package com.velmemex.driver.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velmemex.driver.app.App;
import com.velmemex.driver.di.component.DaggerFragmentComponent;
import com.velmemex.driver.di.component.FragmentComponent;
import com.velmemex.driver.di.module.FragmentModule;
import com.velmemex.driver.util.ToastUtil;

import java.lang.reflect.Constructor;

import javax.inject.Inject;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {

    /**
     * Filled by the subclass in initInject; if it stays null, both attachView and detachView are
     * skipped.
     */
    @Inject
    protected T mPresenter;

    protected View mView;
    protected Activity mContext;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = bindViews(view);
        // initInject must fill mPresenter here, after binding and before the attach below, or the
        // presenter never receives this fragment as its view.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
    }

    private Unbinder bindViews(View view) {
        // Walks from the runtime class up to, but not including, BaseFragment. For a subclass
        // FooFragment it first tries FooFragment_ViewBinding; if that class is absent, it tries
        // the same name built from FooFragment's superclass.
        for (Class<?> cls = getClass(); cls != null && cls != BaseFragment.class; cls = cls.getSuperclass()) {
            try {
                Class<?> binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
                Constructor<?> constructor = binding.getConstructors()[0];
                return (Unbinder) constructor.newInstance(this, Finder.VIEW, view);
            } catch (ClassNotFoundException ignored) {
            } catch (ReflectiveOperationException e) {
                // Any other reflective failure is fatal; the cause is unwrapped so that an
                // exception thrown inside the binding constructor is the one reported.
                throw new RuntimeException("Unable to bind views for " + cls.getName(), e.getCause() != null ? e.getCause() : e);
            }
        }
        // When no class in the chain has a binding, this Unbinder does nothing on unbind.
        return Unbinder.EMPTY;
    }

    protected FragmentComponent getFragmentComponent() {
        // Builds a new component on every call, tied to this fragment through FragmentModule and
        // sharing the app-wide AppComponent. A null AppComponent makes the builder throw
        // NullPointerException.
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showLoading() {
        if (mContext instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity) mContext).showLoading();
        }
    }

    public void dismissLoading() {
        if (mContext instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity) mContext).dismissLoading();
        }
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void initEventAndData();
}
