package com.chen.jetpackmvvm.base

import androidx.lifecycle.ViewModel

/**
 * ViewModel 基类，网络请求见 ext.request
 */
open class BaseViewModel : ViewModel()
