/*
 * Keeps one StickyLiveData per key, created on the first with(key). Each setValue raises a version
 * counter; observerSticky wraps the observer and forwards a value only when the version is above
 * the last one it saw, which filters the value LiveData replays on attach.
 */
package com.chen.jetpackmvvm.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * 按 key 分发事件的总线。值会保留（粘性）：observerSticky 的 sticky 为 true 时新观察者先收到最后一个值，
 * 为 false 时只收到注册之后发送的值。
 */
object LiveDataBus {

    private val bus = HashMap<String, StickyLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): StickyLiveData<T> = bus.getOrPut(key) { StickyLiveData<T>() } as StickyLiveData<T>

    /** 清空所有值，如退出登录：之后的页面如同新进程一样不会再收到之前的粘性值 */
    @Synchronized
    fun clear() = bus.clear()

    class StickyLiveData<T> : LiveData<T>() {

        internal var version = 0

        fun postStickyData(value: T) {
            postValue(value)
        }

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        fun observerSticky(owner: LifecycleOwner, observer: Observer<T>, sticky: Boolean) {
            // Example: at version 3, sticky false starts at 3, so the replayed value is skipped
            // and value 4 delivered; sticky true starts at -1, so the stored value arrives first.
            val registeredAt = if (sticky) -1 else version
            observe(owner, object : Observer<T> {
                private var seen = registeredAt
                override fun onChanged(value: T) {
                    if (version > seen) {
                        seen = version
                        observer.onChanged(value)
                    }
                }
            })
        }
    }
}
