/*
 * Wraps another OkHttp RequestBody so it reports upload progress while keeping the wrapped body's
 * content type and length. writeTo passes the wrapped body's bytes through a ForwardingSink. That
 * sink counts each chunk, calls the listener after it, and flags done once the count reaches the
 * length.
 */
package com.velmemex.driver.model.http.bean;

import com.velmemex.driver.model.http.UploadProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadFileRequestBody extends RequestBody {

    private final RequestBody mRequestBody;
    private final UploadProgressListener mProgressListener;

    public UploadFileRequestBody(RequestBody requestBody, UploadProgressListener progressListener) {
        this.mRequestBody = requestBody;
        this.mProgressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink is made on every call, so a repeated write starts counting again
        // from zero.
        BufferedSink bufferedSink = Okio.buffer(sink(sink));
        mRequestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The length is fetched on the first chunk and kept unless it is 0. With an
                // unknown length of -1, done never becomes true.
                if (contentLength == 0) {
                    contentLength = contentLength();
                }
                bytesWritten += byteCount;
                if (mProgressListener != null) {
                    mProgressListener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength);
                }
            }
        };
    }
}
