package com.chen.jetpackmvvm;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * 全局 Context，由 Application 在 onCreate 中设置
 */
public class ContextProvider {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static Context getContext() {
        return context;
    }
}
