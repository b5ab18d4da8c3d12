/*
 * Dialog that shows an upload percentage as a bar and a formatted text. Its view is inflated from
 * dialog_upload_progress under the LoadingDialog style.
 */
package com.velmemex.driver.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velmemex.driver.R;

/**
 * 上传进度对话框。updateProgress 可在上传线程调用，界面在主线程更新。
 */
public class ProgressDialog extends Dialog {

    /**
     * Bound to the main looper, so every posted update runs on the UI thread whichever thread
     * calls updateProgress.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ProgressBar progressBar;
    private final TextView progressText;

    public ProgressDialog(Context context) {
        super(context, R.style.LoadingDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_upload_progress, null);
        progressBar = view.findViewById(R.id.upload_progress_bar);
        progressText = view.findViewById(R.id.upload_progress_text);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        // The initial 0 is posted like any other value, so the bar and text show it only once the
        // main thread handles the post.
        updateProgress(0);
    }

    public void updateProgress(int percent) {
        handler.post(() -> {
            progressBar.setProgress(percent);
            progressText.setText(getContext().getString(R.string.upload_progress_format, percent));
        });
    }
}
