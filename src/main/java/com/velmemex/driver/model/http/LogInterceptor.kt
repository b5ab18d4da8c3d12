/*
 * Logs each OkHttp call through LogUtils. The request's method, URL-decoded URL and headers are
 * logged, plus its body when the content type looks like text. The request then goes down the
 * chain, and a text-like response body is logged as JSON. Reading a response body uses it up, so
 * the logged response is rebuilt around a new body holding the same string. Errors while logging
 * are caught and never stop the call, but an error from proceeding is logged and then rethrown.
 */
package com.velmemex.driver.model.http

import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.HttpHeaders
import okio.Buffer
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

class LogInterceptor : Interceptor {
    private val utf: Charset by lazy { Charset.forName("UTF-8") }

    /**
     * Writes a copy of the request body into an okio Buffer and reads it back as a string. The
     * charset comes from the content type, or UTF-8 if there is none.
     */
    private fun bodyToString(request: Request) {
        try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body()?.writeTo(buffer)
            var charset: Charset? = utf
            val contentType = copy.body()?.contentType()
            contentType?.let {
                charset = contentType.charset(utf)
            }
            charset?.let {
                val replacer = replacer(buffer.readString(it))
                LogUtils.d("\n" + "body:" + replacer)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * A null media type counts as not plain text, so bodies without a content type are never
     * printed. For example, "application/json" matches through "json", while "multipart/form-data"
     * returns false.
     */
    private fun isPlaintext(mediaType: MediaType?): Boolean {
        if (mediaType == null) return false
        if (mediaType.type() == "text") return true
        var subtype = mediaType.subtype()
        subtype = subtype.toLowerCase()
        if (subtype.contains("x-www-form-urlencoded") ||
            subtype.contains("json") ||
            subtype.contains("xml") ||
            subtype.contains("html")
        )
            return true

        return false
    }

    private fun logForRequest(request: Request) {
        val requestBody = request.body()
        try {
            // A bad percent escape in the URL throws here and is caught below, which also skips
            // logging the body.
            var log = "--> " + request.method() + " " + URLDecoder.decode(
                request.url().toString(),
                "UTF-8"
            )
            log = log + " " + "\n" + request.headers()

            LogUtils.d(log)
            if (requestBody != null) {
                if (isPlaintext(requestBody.contentType())) {
                    bodyToString(request)
                } else {
                    LogUtils.d("\tbody: maybe [file part] , too large too print , ignored!")
                }
            }
        } catch (e: Exception) {
            LogUtils.d("--> Exception $e")
        }
    }

    private fun logForResponse(response: Response): Response {
        val builder = response.newBuilder()
        val clone = builder.build()
        var responseBody = clone.body()
        try {
            if (HttpHeaders.hasBody(clone)) {
                if (isPlaintext(responseBody!!.contentType())) {
                    // string() uses up the original body stream, so the response must be rebuilt
                    // below before anyone downstream can read it.
                    val resp = responseBody!!.string()
                    val json = resp
                    LogUtils.json(json)
                    // The original content type is kept so downstream converters see the same
                    // media type.
                    responseBody = ResponseBody.create(responseBody.contentType(), resp)
                    return response.newBuilder().body(responseBody).build()
                } else {
                    LogUtils.d("\tbody: maybe [file part] , too large too print , ignored!")
                }
            }

        } catch (e: Exception) {
            LogUtils.d("response：$e")
        }
        return response
    }
    private fun replacer(content:String): String {
        var con = content
        return try {
            // A lone "%" becomes "%25" and "+" becomes "%2B", so URLDecoder neither throws on the
            // percent nor turns the plus into a space. For example, "a=5%+b" becomes "a=5%25%2Bb",
            // which decodes back to "a=5%+b". If decoding still fails, the escaped string is
            // returned.
            con = con.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
            con = con.replace("\\+".toRegex(), "%2B")
            URLDecoder.decode(con, "utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
            con

        }
    }
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logForRequest(request)
        val response: Response
        try {
            // The failure is rethrown after logging, so the caller still sees the original
            // exception.
            response = chain.proceed(request)
        } catch (e: Exception) {
            LogUtils.d("<-- HTTP FAILED: $e")
            throw e
        }

        return logForResponse(response)
    }
}
