/*
 * onCreate fixes the order: the binding exists and follows this activity's lifecycle before the
 * ViewModel is fetched, and both exist before the three init hooks run, so any hook may use
 * mDatabind and mViewModel.
 */
package com.chen.jetpackmvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Activity 基类：绑定 getLayoutId() 的布局，按泛型创建 ViewModel，再依次调用 initView、initData、initListener。
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, getLayoutId())
        mDatabind.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(vmClass(javaClass))
        initView()
        initData()
        initListener()
    }

    @Suppress("UNCHECKED_CAST")
    private fun vmClass(clazz: Class<*>): Class<VM> {
        val type = clazz.genericSuperclass
        // Climbs the superclass chain until a class carries type arguments: for MainActivity :
        // BaseActivity<MainViewModel, X>() the first step yields MainViewModel. The first type
        // argument must be a concrete class for the cast to succeed.
        return if (type is ParameterizedType) type.actualTypeArguments[0] as Class<VM> else vmClass(clazz.superclass)
    }
}
