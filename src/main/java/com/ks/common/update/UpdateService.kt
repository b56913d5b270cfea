/*
 * Downloads a file from a URL passed in an intent, shows its progress in a notification, then
 * opens the system installer for it. startActionUpdate sends the intent, and onHandleIntent
 * handles it on the IntentService worker thread. handleActionUpdate sets up the notification
 * builder and channel, then downloadApk runs the transfer through RxSchedulerHelper.runOnIOThread.
 * The worker thread waits on a latch until that transfer block ends. The onDownload callbacks run
 * on the IO thread and share mBuilder and mNotifyManager, so handleActionUpdate must set these
 * before any download starts.
 */
package com.ks.common.update

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.ks.common.utils.RxSchedulerHelper
import com.ks.common.utils.StorageUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CountDownLatch
import okhttp3.OkHttpClient
import okhttp3.Request

class UpdateService : IntentService("UpdateService") {

    private var mNotifyManager: NotificationManager? = null
    /**
     * Set in handleActionUpdate before downloadApk is called; every onDownload callback and
     * installApk read it, so it must be set before they run.
     */
    private lateinit var mBuilder: NotificationCompat.Builder
    private val handler = Handler(Looper.getMainLooper())

    override fun onHandleIntent(intent: Intent?) {
        when (intent?.action) {
            ACTION_UPDATE -> {
                // An intent without the URL extra is dropped without any notification.
                val updateUrl = intent.getStringExtra(EXTRA_UPDATE_URL) ?: return
                handleActionUpdate(updateUrl)
            }
        }
    }

    /**
     * Handle action UPDATE in the provided background thread with the provided
     * parameters.
     */
    private fun handleActionUpdate(updateUrl: String) {
        mNotifyManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
        val appName = getString(applicationInfo.labelRes)
        val icon = applicationInfo.icon

        mBuilder.setContentTitle(appName)
            .setSmallIcon(icon)
            .setOnlyAlertOnce(true)
            .priority = Notification.PRIORITY_LOW// 通知显示,但不提示

        // From API 26, notifications need a channel, and CHANNEL_ID here must match the one given
        // to the builder above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel
            val channelName = "app update task"
            channel = NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "app download"
            mNotifyManager?.createNotificationChannel(channel)
        }
        downloadApk(updateUrl)
    }

    private fun downloadApk(updateUrl: String) {
        val cacheDirectory = StorageUtils.getCacheDirectory(this)
        val filename = updateUrl.substring(updateUrl.lastIndexOf("/") + 1, updateUrl.length)
        val apk = File(cacheDirectory, filename)
        // The latch starts at one and is counted down in the finally block, so it opens on success
        // and on failure alike.
        val latch = CountDownLatch(1)
        RxSchedulerHelper.runOnIOThread {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val call = OkHttpClient().newCall(Request.Builder().url(updateUrl).build())
                val response = call.execute()
                // A non-2xx status throws, which the catch below turns into onDownloadError.
                if (!response.isSuccessful) {
                    response.close()
                    throw IOException("HTTP " + response.code)
                }
                inputStream = response.body?.byteStream()
                outputStream = FileOutputStream(apk)
                // A missing body gives 0, and an unknown length is -1; either way the percent
                // below never moves from 0.
                val contentLength = response.body?.contentLength() ?: 0L

                var progress = 0L
                var total: Long = 0
                val bytes = ByteArray(BUFFER_SIZE)
                var read = inputStream?.read(bytes) ?: 0
                while (read != -1) {
                    total += read.toLong()
                    outputStream.write(bytes, 0, read)
                    // For example, 5120 of 20480 bytes gives 0.25 × 100 = 25; Math.round on a
                    // double returns a Long.
                    val currentProgress = if (contentLength > 0) Math.round(total.toDouble() / contentLength.toDouble() * 100f) else progress
                    // The notification is posted only when the rounded percent changes, not for
                    // every buffer that is read.
                    if (progress != currentProgress) {
                        progress = currentProgress
                        onDownloadProgress(progress)
                    }
                    read = inputStream?.read(bytes) ?: 0
                }
                response.body?.close()
                onDownloadCompleted(apk)
            } catch (e: Exception) {
                // This also catches exceptions from installApk other than IOException, because
                // onDownloadCompleted runs inside this try.
                onDownloadError(e.localizedMessage)
            }finally {
                latch.countDown()
                inputStream?.close()
                outputStream?.close()
            }
        }
        // This holds onHandleIntent until the IO block finishes, so the service does not move past
        // this intent early.
        latch.await()

    }

    private fun onDownloadProgress(progress: Long) {
        mBuilder.setContentText("正在下载" + progress + "%")
                .setProgress(100, progress.toInt(), false)
        mNotifyManager?.notify(NOTIFICATION_ID, mBuilder.build())
        // The flag is false while progress is being reported and goes back to true after
        // completion or error.
        isDownloadCompleted = false
    }

    private fun onDownloadError(message: String) {
        mBuilder.setContentText("下载失败，请重新下载")
        mNotifyManager?.notify(NOTIFICATION_ID, mBuilder.build())
        Log.e(TAG, "onError: $message, $mNotifyManager， thread: ${Thread.currentThread()}")
        isDownloadCompleted = true
    }

    private fun onDownloadCompleted(apk: File) {
        mBuilder.setContentText("下载完成")
        mNotifyManager?.notify(NOTIFICATION_ID, mBuilder.build())
        installApk(apk)
        isDownloadCompleted = true
    }

    private fun installApk(apk: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            // Execute command
            val command = arrayOf("chmod", "644", apk.toString())
            val builder = ProcessBuilder(*command)
            builder.start()

            val uri: Uri?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and above, a content URI is needed; getUriForFile throws
                // IllegalArgumentException if no provider with this authority covers the file.
                uri = FileProvider.getUriForFile(this@UpdateService, "com.ks.lion.provider", apk)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                uri = Uri.fromFile(apk)
            }

            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            // This flag is required to start an activity from a Service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(intent)

            /* 在Notification上显示操作 */
            val contentIntent = PendingIntent.getActivity(this@UpdateService, 0, intent, 0)
            mBuilder.setContentIntent(contentIntent)
            mNotifyManager?.notify(NOTIFICATION_ID, mBuilder.build())
        } catch (e: IOException) {
            Log.e(TAG, e.localizedMessage)
        }
    }

    companion object {
        private val TAG = "UpdateService"
        private const val CHANNEL_ID = "download_channel"
        private const val ACTION_UPDATE = "com.ks.common.update.action.UPDATE"
        private const val BUFFER_SIZE = 10 * 1024
        private const val NOTIFICATION_ID = 2
        private const val EXTRA_UPDATE_URL = "com.ks.common.update.extra.UPDATE_URL"

        /**
         * Starts as true, so it reads as completed until the first progress callback.
         */
        var isDownloadCompleted = true

        @JvmStatic
        fun startActionUpdate(context: Context, url: String) {
            val intent = Intent(context, UpdateService::class.java).apply {
                action = ACTION_UPDATE
                putExtra(EXTRA_UPDATE_URL, url)
            }
            context.startService(intent)
        }
    }
}
