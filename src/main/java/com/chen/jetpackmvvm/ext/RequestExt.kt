/*
 * Runs the block on the IO dispatcher inside viewModelScope, then checks the code back on the main
 * dispatcher and picks the callback; clearing the ViewModel cancels the job.
 */
package com.chen.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.data.AppException
import com.chen.jetpackmvvm.data.HttpResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 在 viewModelScope 里发起请求：code 为 200 时把 data 交给 success，否则（包括异常）把 AppException 交给 error。
 * 两个回调都在主线程执行。
 */
fun <T> BaseViewModel.request(
    block: suspend () -> HttpResult<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job {
    return viewModelScope.launch {
        val result = try {
            withContext(Dispatchers.IO) { block() }
        } catch (e: CancellationException) {
            // Rethrown so cancellation ends the coroutine instead of reaching error as a failure
            // with code -1.
            throw e
        } catch (e: Throwable) {
            error(AppException(-1, e.message))
            return@launch
        }
        if (result.code == 200) success(result.data) else error(AppException(result.code, result.msg))
    }
}
