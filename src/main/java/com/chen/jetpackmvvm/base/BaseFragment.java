/*
 * The fragment instance outlives its views on the back stack, so mDatabind and the created and
 * loaded flags persist: onCreateView reuses the first binding, onViewCreated runs full setup only
 * while created is false, and onResume calls lazyLoadData only while loaded is false. The
 * ViewModel class is read from the first type argument of the nearest parameterized superclass.
 */
package com.chen.jetpackmvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment 基类：布局和 ViewModel 只创建一次（从返回栈回来时复用），首次创建时依次调用
 * initView、registorUIChange、initData，从返回栈回来时再调用 initData（页面重新加载数据），
 * 首次可见（onResume）时调用 lazyLoadData。
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {

    protected VM mViewModel;

    protected DB mDatabind;

    private boolean created;

    private boolean loaded;

    public abstract int getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    public abstract void registorUIChange();

    /** 首次可见时加载数据 */
    public void lazyLoadData() {
    }

    public DB getMDatabind() {
        return mDatabind;
    }

    public VM getMViewModel() {
        return mViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused root may still sit in the previous container, and a view can have only one
        // parent, so it is detached before being returned.
        if (mDatabind == null) {
            mDatabind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        } else if (mDatabind.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) mDatabind.getRoot().getParent()).removeView(mDatabind.getRoot());
        }
        return mDatabind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Repeated on each new view because the same binding is reused.
        mDatabind.setLifecycleOwner(this);
        // Returning from the back stack: setup already ran, so only data is reloaded.
        if (created) {
            initData();
            return;
        }
        created = true;
        // Fetched before initView, so initView and registorUIChange can use mViewModel; the
        // ViewModel is scoped to this fragment, not to its activity.
        mViewModel = new ViewModelProvider(this).get(vmClass(getClass()));
        initView(savedInstanceState);
        registorUIChange();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loaded is not reset here, so lazyLoadData runs once per fragment instance, on the first
        // onResume.
        if (!loaded) {
            loaded = true;
            lazyLoadData();
        }
    }

    @SuppressWarnings("unchecked")
    private Class<VM> vmClass(Class<?> clazz) {
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        // Same lookup as the activity base: climb until a superclass carries type arguments and
        // take the first, which must be a concrete class.
        return vmClass(clazz.getSuperclass());
    }
}
