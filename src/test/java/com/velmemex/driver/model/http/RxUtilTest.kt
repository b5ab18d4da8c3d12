/*
 * Checks how RxUtil turns server envelopes into either the Flowable's value or an ApiException,
 * and that RxBus delivers only RefreshEvent posts to a typed subscriber. Each envelope is parsed
 * from JSON with Gson and passed through Flowable.just and the RxUtil transformer. Values are read
 * with blockingFirst, and failures as the single error of a TestSubscriber.
 */
package com.velmemex.driver.model.http

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velmemex.driver.component.RxBus
import com.velmemex.driver.model.event.RefreshEvent
import com.velmemex.driver.model.http.exception.ApiException
import com.velmemex.driver.model.http.response.BaseResponse
import com.velmemex.driver.model.http.response.CommonHttpResponse
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Test

/** The envelope rules every screen rests on, and the refresh events of the bus. */
class RxUtilTest {

    /**
     * Always parses with a CommonHttpResponse<String> token, whatever T is; every test here calls
     * it with String.
     */
    private fun <T> response(json: String): CommonHttpResponse<T> =
        Gson().fromJson(json, object : TypeToken<CommonHttpResponse<String>>() {}.type)

    @Test
    fun codeZeroWithDataPassesTheData() {
        val data = Flowable.just(response<String>("{\"code\":0,\"message\":\"ok\",\"data\":\"abc\"}"))
            .compose(RxUtil.handleCommonResult()).blockingFirst()
        assertEquals("abc", data)
    }

    @Test
    fun otherCodesBecomeApiExceptionsWithTheServerMessage() {
        val error = Flowable.just(response<String>("{\"code\":1,\"message\":\"密码错误\",\"data\":null}"))
            .compose(RxUtil.handleCommonResult()).test().errors().single() as ApiException
        assertEquals(1, error.errorCode)
        assertEquals("密码错误", error.message)

        val base = Gson().fromJson("{\"code\":401,\"message\":\"登录已失效\"}", BaseResponse::class.java)
        val baseError = Flowable.just(base).compose(RxUtil.handleBaseResult()).test().errors().single() as ApiException
        assertEquals(401, baseError.errorCode)
    }

    @Test
    fun codeZeroWithoutDataIsAnApiExceptionWithCodeZero() {
        // Code 0 alone is not success: with null data the transformer still errors, and the
        // ApiException carries errorCode 0.
        val error = Flowable.just(response<String>("{\"code\":0,\"message\":\"车主声明已签署\",\"data\":null}"))
            .compose(RxUtil.handleCommonResult()).test().errors().single() as ApiException
        assertEquals(0, error.errorCode)
    }

    @Test
    fun refreshEventsReachTheirSubscribers() {
        // The typed stream has to skip the plain String post; assertValues checks both the count
        // and the order of the two codes.
        val codes = RxBus.getDefault().toFlowable(RefreshEvent::class.java).map { it.code }.test()
        RxBus.getDefault().post("not an event")
        RxBus.getDefault().post(RefreshEvent(1001))
        RxBus.getDefault().post(RefreshEvent(1005))
        codes.assertValues(1001, 1005)
        // Disposes the subscription so it does not stay on the shared default bus after this test.
        codes.dispose()
    }
}
