/*
 * Downloads an update APK, described by a serialized AppUpdateInfo, on the IntentService worker
 * thread, with a foreground notification that shows the download percentage. onCreate prepares a
 * main-thread handler and, on Android O and later, the notification channel that
 * buildProgressNotification posts to. onHandleIntent streams the file into an update folder under
 * the app's external Downloads directory. On success it posts InstallApkTask to the main thread;
 * on IOException it deletes the file and posts a failure toast. Both paths leave the foreground
 * state first.
 */
package com.mitara.slms.popup.updateApp

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.mitara.base.ext.FileUtil
import app.update.InstallApkTask
import com.baidu.alllocation.R
import com.mitara.slms.bean.AppUpdateInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

class UpdateDownloadService : IntentService("UpdateDownloadService") {

    /**
     * Replaced by the extra of each intent that is handled.
     */
    private var updateInfo: AppUpdateInfo? = null
    private var notificationManager: NotificationManager? = null
    /**
     * Lets install and toast work run on the UI thread instead of the worker thread.
     */
    private var handler: Handler? = null

    override fun onCreate() {
        super.onCreate()
        handler = Handler(Looper.getMainLooper())
        // This channel id must match the one passed to NotificationCompat.Builder in
        // buildProgressNotification, or progress notifications on O and later have no channel.
        val ideationName = "UpdateDownloadService"
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(ideationName,
                    "${getString(com.umeng.umzid.R.string.app_name)} 更新服务", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "下载更新"
            notificationManager?.createNotificationChannel(channel)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onHandleIntent(intent: Intent?) {
        intent?.run {
            updateInfo = intent.getSerializableExtra("UPDATE_DATA") as AppUpdateInfo?
            startForeground(DEFAULT_FLAG, buildProgressNotification("开始下载..."))
            val outDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val updateFolder = "$outDir${File.separator}update"
            val file = File(updateFolder)
            FileUtil.checkFile(file)
            if (!file.exists()) {
                val mkdirs = file.mkdirs()
                Log.d("UpdateDownloadService", "folder.mkdirs=$mkdirs")
            }
            // The version goes into the name, so version "2.1" gives version_2.1_update.apk.
            // FileOutputStream overwrites an existing file of that name.
            val apkFile = File(file, "version_%s_update.apk".format(Locale.getDefault(), updateInfo!!.version))

            try {
                val url = URL(updateInfo!!.url)
                val conn = url.openConnection() as HttpURLConnection
                try {
                    conn.connectTimeout = 12000

                    // 获取InputStream 和 FileOutputStream
                    conn.inputStream.use { inputStream ->
                        val buffer = ByteArray(1024)
                        FileOutputStream(apkFile).use { fileOutputStream ->

                            var length: Int
                            var downloadTotal: Long = 0
                            // Server-reported size, used only as the divisor for the percentage.
                            val fullLength = conn.contentLength.toLong()
                            var percentage = 0
                            //开始读取数据
                            while (inputStream.read(buffer).also { length = it } != -1) {
                                fileOutputStream.write(buffer, 0, length)
                                downloadTotal += length.toLong()
                                //update progress here
                                val download = (downloadTotal * 1.0f / fullLength * 100).toInt()
                                if (percentage < download) {
                                    percentage = download
                                    notificationManager!!.notify(DEFAULT_FLAG, buildProgressNotification("$percentage%"))
                                }
                            }
                            fileOutputStream.flush()
                        }
                    }
                    // true also removes the progress notification before the installer starts.
                    stopForeground(true)
                    handler!!.post(InstallApkTask(this@UpdateDownloadService, apkFile))
                } finally {
                    // Runs after both success and failure, once use has closed both streams.
                    conn.disconnect()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Removes the partial download so a truncated APK is not left in the folder.
                apkFile.delete()
                stopForeground(true)
                handler!!.post { Toast.makeText(applicationContext, "更新下载失败", Toast.LENGTH_SHORT).show() }
            }

        }
    }

    /**
     * 创建进度通知
     */
    private fun buildProgressNotification(contentText: String): Notification {
        val builder = NotificationCompat.Builder(this, "UpdateDownloadService")
                .setContentTitle("正在下载更新")
                .setWhen(System.currentTimeMillis())
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.drawable.ic_baseline_save_alt_24)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setColor(ContextCompat.getColor(applicationContext, R.color.design_default_color_primary))
                .setContentText(contentText)
                .setAutoCancel(false)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        return builder.build()
    }

    companion object {
        /**
         * One id for startForeground and every notify call, so each progress update replaces the
         * foreground notification instead of adding a new one.
         */
        const val DEFAULT_FLAG = 0X309
    }
}
