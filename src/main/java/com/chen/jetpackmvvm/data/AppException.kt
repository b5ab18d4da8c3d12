package com.chen.jetpackmvvm.data

/**
 * 请求失败：服务器返回的非 200 code 和 msg，或网络异常（code 为 -1）
 */
class AppException(val code: Int, override val message: String?) : Exception(message)
