/*
 * Turns streams of server responses into streams of payloads or errors. Each handle method checks
 * the response code: a code of 0 passes on as a one-item Flowable, and any other code ends the
 * stream with an ApiException carrying the code and message. rxSchedulerHelper is separate and
 * only moves the subscription onto the io scheduler and delivery onto the Android main thread.
 */
package com.velmemex.driver.model.http;

import com.velmemex.driver.model.bean.FaceCheckBean;
import com.velmemex.driver.model.http.exception.ApiException;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonHttpResponse;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * Passes the whole BaseResponse on when its code is 0, so the subscriber gets the response
     * object rather than an extracted payload. Any other code, for example 401, ends the stream
     * with ApiException(401, message).
     */
    public static FlowableTransformer<BaseResponse, BaseResponse> handleBaseResult() {
        return flowable ->
            flowable.flatMap((Function<BaseResponse, Flowable<BaseResponse>>) response ->
                    response.getCode() == 0
                            ? createBaseData(response)
                            : Flowable.error(new ApiException(response.getCode(), response.getMessage())));
    }

    /**
     * Unwraps getData() from a code-0 response. A code-0 response with null data is also an error,
     * raised as ApiException with code 0. This keeps null out of the stream, since RxJava 2 does
     * not allow null items.
     */
    public static <T> FlowableTransformer<CommonHttpResponse<T>, T> handleCommonResult() {
        return flowable -> flowable.flatMap(response -> {
            if (response.getCode() == 0) {
                if (response.getData() != null)
                    return RxUtil.createData(response.getData());
                else
                    return Flowable.error(new ApiException(response.getCode(), response.getMessage()));
            } else {

                return Flowable.error(new ApiException(response.getCode(), response.getMessage()));
            }
        });
    }

    /**
     * Applies the same code and null-data checks as handleCommonResult.
     */
    public static <T> FlowableTransformer<CommonHttpResponse<T>, T> handleCarResult() {
        return flowable -> flowable.flatMap(response -> {
            if (response.getCode() == 0) {
                if (response.getData() != null)
                    return RxUtil.createData(response.getData());
                else
                    return Flowable.error(new ApiException(response.getCode(), response.getMessage()));
            } else {
                return Flowable.error(new ApiException(response.getCode(), response.getMessage()));
            }
        });
    }

    /**
     * Applies the same checks as handleCommonResult, written with anonymous classes instead of
     * lambdas.
     */
    public static <T> FlowableTransformer<CommonHttpResponse<T>, T> handleLoginResult() {
        return new FlowableTransformer<CommonHttpResponse<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<CommonHttpResponse<T>> upstream) {
                return upstream.flatMap(new Function<CommonHttpResponse<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(CommonHttpResponse<T> response) {
                        if (response.getCode() == 0) {
                            if (response.getData() != null)
                                return RxUtil.createData(response.getData());
                            else
                                return Flowable.error(new ApiException(response.getCode(), response.getMessage()));
                        } else {
                            return Flowable.error(new ApiException(response.getCode(), response.getMessage()));
                        }
                    }
                });
            }
        };
    }

    /**
     * Checks the code on the FaceCheckBean itself rather than on a wrapper, and emits the bean
     * unchanged on code 0, with no separate payload check.
     */
    public static FlowableTransformer<FaceCheckBean, FaceCheckBean> handleFaceResult() {
        return upstream -> upstream.flatMap(new Function<FaceCheckBean, Flowable<FaceCheckBean>>() {
            @Override
            public Flowable<FaceCheckBean> apply(FaceCheckBean responseBean) {
                if (responseBean.getCode() == 0) {
                    return RxUtil.createFaceData(responseBean);
                } else {
                    return Flowable.error(new ApiException(responseBean.getCode(), responseBean.getMessage()));
                }
            }
        });
    }

    /**
     * Wraps one value in a Flowable that emits it and then completes. flatMap merges this into the
     * transformer's output, so each accepted response yields exactly one item. An exception thrown
     * while emitting goes to onError instead of escaping create.
     */
    private static <T> Flowable<T> createData(final T data) {
        return Flowable.create(emitter -> {
            try {
                emitter.onNext(data);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Uses the same single-item emission as createData, for face results.
     */
    private static <FaceCheckBean> Flowable<FaceCheckBean> createFaceData(final FaceCheckBean data) {
        return Flowable.create(emitter -> {
            try {
                emitter.onNext(data);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Uses the same single-item emission as createData, for handleBaseResult.
     */
    private static <T> Flowable<T> createBaseData(final T data) {
        return Flowable.create(emitter -> {
            try {
                emitter.onNext(data);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Runs the upstream subscription on the io scheduler and delivers items, errors and completion
     * on the Android main thread, where views may be touched.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
