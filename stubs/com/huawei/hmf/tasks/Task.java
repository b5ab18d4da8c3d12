/*
 * The kit's Task also has completion listeners, getResult, isSuccessful and listener forms that
 * take an executor; this stub takes only success and failure listeners, each run on the main
 * thread.
 */
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the Huawei task type (the kit is not served): work run on a worker thread whose
 * outcome reaches the listeners on the main thread, also when they are added after it ended.
 */
public class Task<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<OnSuccessListener<? super T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception error;

    public static <T> Task<T> call(Callable<T> work) {
        Task<T> task = new Task<>();
        new Thread(() -> {
            try {
                T value = work.call();
                MAIN.post(() -> task.finish(value, null));
            } catch (Exception e) {
                MAIN.post(() -> task.finish(null, e));
            }
        }, "HmsScanTask").start();
        return task;
    }

    private synchronized void finish(T value, Exception e) {
        done = true;
        result = value;
        error = e;
        if (e == null) for (OnSuccessListener<? super T> l : successListeners) l.onSuccess(value);
        else for (OnFailureListener l : failureListeners) l.onFailure(e);
    }

    public synchronized Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (!done) successListeners.add(listener);
        else if (error == null) MAIN.post(() -> listener.onSuccess(result));
        return this;
    }

    public synchronized Task<T> addOnFailureListener(OnFailureListener listener) {
        if (!done) failureListeners.add(listener);
        else if (error != null) MAIN.post(() -> listener.onFailure(error));
        return this;
    }
}
