/*
 * Shows an update dialog for a SystemVersion, downloads the APK with OkDownload into the app cache
 * directory, and installs it when the download completes. The dialog and downloadTask fields are
 * shared by the dialog's button callbacks and the download listener. A non-null downloadTask means
 * a download has started, so repeated confirms either reinstall the finished file or report that
 * the download is still running. Cancel and failed downloads clear downloadTask, which lets the
 * next confirm build a fresh task.
 */
package com.talnomex.driver.util

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.talnomex.driver.bean.SystemVersion
import com.talnomex.driver.widget.UpdateDialog
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

class CheckUpdateUtils {
    private var dialog: UpdateDialog? = null
    private var fileName: String? = null
    internal var downloadTask: DownloadTask? = null
    /**
     * 版本更新弹窗
     * @param context
     * @param version
     */
    fun  showUpdateDialog(context : Context ,version: SystemVersion?){
        // If version is null, the mode check is false and confirm does nothing, since there is no
        // url.
        dialog = UpdateDialog(context, version?.mode ==1).show(version?.describe,object : UpdateDialog.OnUpdateClickListener {
            override fun confirm(dialog: UpdateDialog) {
                version?.url?.let { url ->
                    if (isApkUrl(url)){
                        downloadApk(url, dialog.context)
                    }else{
                        Toast.makeText(context,"app下载链接有误", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            // Cancelling also stops any running download and forgets it, so reopening and
            // confirming starts over.
            override fun cancel(dialog: UpdateDialog) {
                downloadTask?.cancel()
                downloadTask = null
                dialog.dismiss()
            }

        })
    }

    fun  isApkUrl(url : String):Boolean{
        return (url.startsWith("http://") && url.endsWith(".apk")) ||
                (url.startsWith("https://") && url.endsWith(".apk"))
    }

    /**
     * 开始下载apk
     * @param url
     * @param context
     */
    @Synchronized
    private fun downloadApk(url : String, context: Context){
        if(downloadTask == null){
            fileName = "索罗门司机.apk"
            if (url.contains("https://") && url.contains(".apk")){
                fileName = url.substring(url.lastIndexOf("/")+1)
            }
            // The task uses a single connection, sends progress callbacks no more than once every
            // 30 ms, and passes false to setPassIfAlreadyCompleted, so a file already completed is
            // downloaded again instead of being skipped.
            val task = DownloadTask.Builder(url, File(context.cacheDir.path))
                .setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .setConnectionCount(1)
                .build()
            downloadTask = task

            downloadTask?.enqueue(object : DownloadListener1() {
                override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                    showToast("开始下载apk")
                    // Disabling the button stops a second confirm while the download runs, and
                    // taskEnd enables it again.
                    dialog?.updateBtn?.isEnabled = false
                    dialog?.updateBtn?.text = "立即更新"
                    dialog?.llProgressBar?.visibility = View.VISIBLE
                }

                override fun connected(
                    task: DownloadTask,
                    blockCount: Int,
                    currentOffset: Long,
                    totalLength: Long
                ) {
                }

                override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                    val totalLengthInt = BigDecimal(totalLength).intValueExact()
                    val currentOffsetInt = BigDecimal(currentOffset).intValueExact()
                    dialog?.progressBar?.max = totalLengthInt
                    dialog?.progressBar?.progress = currentOffsetInt;
                    // The ratio is rounded to 4 places, then scaled by 100 and set to 2 places.
                    // For example, 512 of 2048 bytes gives 0.2500, then 25.00, shown as "25.00%".
                    val progressText = String.format(
                        "%s%%",
                        BigDecimal(currentOffset).divide(
                            BigDecimal(totalLength),
                            4,
                            RoundingMode.HALF_UP
                        )
                            .multiply(
                                BigDecimal(100)
                            )
                            .setScale(2, RoundingMode.HALF_UP)
                    )
                    dialog?.tvProgressBar?.text = progressText
                }

                override fun retry(task: DownloadTask, cause: ResumeFailedCause) {

                }

                // On completion, the APK is installed with the context passed to downloadApk. Any
                // other end cause relabels the button as retry and drops the task, so the next
                // confirm starts a new download.
                override fun taskEnd(
                    task: DownloadTask,
                    cause: EndCause,
                    realCause: Exception?,
                    model: Listener1Assist.Listener1Model
                ) {
                    dialog?.updateBtn?.isEnabled = true
                    if (EndCause.COMPLETED === cause) {
                        showToast("下载完成")
                        Log.e("path", "" + task.file)
                        task.file?.let { Utils.installApk(context, it) }
                    } else {
                        dialog?.updateBtn?.text = "重试"
                        showToast("下载失败，请检查网络状态")
                        task.cancel()
                        downloadTask = null
                    }
                }

            })
        }else if(downloadTask != null) {
            // A task that finished earlier is installed again from its file, and any other state
            // only reports that the download is in progress.
            if (StatusUtil.isCompleted(downloadTask!!)) {
                downloadTask?.file?.let { Utils.installApk(context, it) }
            } else {
                showToast("正在下载apk")
            }
        }


    }
}
