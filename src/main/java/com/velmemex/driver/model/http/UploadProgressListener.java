/*
 * Callback that reports upload progress against a total, with a completion flag.
 */
package com.velmemex.driver.model.http;

public interface UploadProgressListener {
    void onProgress(long progress, long total, boolean done);
}
