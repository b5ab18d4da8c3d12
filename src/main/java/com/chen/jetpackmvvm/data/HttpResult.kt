package com.chen.jetpackmvvm.data

/**
 * 接口返回的统一格式，code 为 200 表示成功
 */
data class HttpResult<T>(val code: Int, val msg: String?, val data: T)
