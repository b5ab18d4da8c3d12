/*
 * setValue counts values in version; each observer wrapper records the version at registration and
 * forwards only values set after it, so the value LiveData replays to a new or reattached observer
 * is dropped.
 */
package com.chen.jetpackmvvm.event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 不回放的 LiveData：观察者只收到注册之后设置的值，页面重建不会再收到旧事件。
 */
open class UnPeekLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val registeredAt = version
        super.observe(owner, object : Observer<T> {
            private var seen = registeredAt
            override fun onChanged(value: T) {
                if (version > seen) {
                    seen = version
                    observer.onChanged(value)
                }
            }
        })
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    /** 每个值单独送达主线程：紧接着发出的两个事件不会像 LiveData 那样只剩后一个 */
    override fun postValue(value: T?) {
        // The lambda goes through this class's setValue, so every posted value raises the version.
        Handler(Looper.getMainLooper()).post { setValue(value) }
    }
}
