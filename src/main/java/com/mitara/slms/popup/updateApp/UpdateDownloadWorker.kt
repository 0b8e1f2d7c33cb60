/*
 * Downloads an update APK from the "url" input into an "update" folder under the app's external
 * downloads directory, then opens the system installer for it. doWork runs the whole flow. Each
 * time the whole-number percentage rises, it calls createForegroundInfo to refresh the foreground
 * notification and also publishes the same text as worker progress under "progress". An
 * IOException anywhere in the download or the installer launch ends the work with failure.
 */
package com.mitara.slms.popup.updateApp

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.mitara.base.ext.FileUtil

import com.mitara.slms.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

class UpdateDownloadWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {
    private val workManager: NotificationManager
    /**
     * Builds the notification for the given progress text. Every call uses the fixed id 777, so
     * each update replaces the same notification instead of adding a new one.
     */
    fun createForegroundInfo(progress: String): ForegroundInfo {
        // This intent cancels this worker by its id and backs the notification's cancel action.
        val intent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
        val title = applicationContext.getString(R.string.app_name)
        val channelId = "UpdateDownloadWorker"
        // On Android 8 and later a notification must belong to a channel, so the channel is
        // registered before the builder refers to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, title, importance)
            val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(mChannel)
        }
        val notification: Notification = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle("正在下载更新")
            .setTicker(title)
            .setSmallIcon(R.mipmap.cloud_progress)
            .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.mipmap.casua_default_logo_icon))
            .setContentText(progress)
            .setOngoing(true)
            .addAction(android.R.drawable.ic_delete, "取消长时间任务", intent)
            .build()
        return ForegroundInfo(777, notification)
    }

    override suspend fun doWork(): Result {
        val version = inputData.getString("version")
        val url = inputData.getString("url")
        val folder = File("${applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}${File.separator}update")
        FileUtil.checkFile(folder)
        if (!folder.exists()) {
            val mkdirs = folder.mkdirs()
            Log.d("UpdateDownloadWorker", "folder.mkdirs=$mkdirs")
        }
        // For example, version "2.1" gives "version_2.1_update.apk". Downloading the same version
        // again overwrites that file, because FileOutputStream truncates it.
        val fileName = String.format(Locale.getDefault(), "version_%s_update.apk", version)
        val apkFile = File(folder, fileName)
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // Only the connect phase is limited, to 12 seconds.
                connection.connectTimeout = 12 * 1000
                connection.inputStream.use { input ->
                    val buffers = ByteArray(1024)
                    FileOutputStream(apkFile).use { fos ->
                        var loadedLength = 0L
                        val totalLength = connection.contentLength.toLong()
                        var tempProgress = 0
                        var readLength: Int
                        while (input.read(buffers).also { readLength = it } != -1) {
                            fos.write(buffers, 0, readLength)
                            loadedLength += readLength
                            // For example, 512000 bytes loaded of 1024000 gives 50.
                            val progress = (loadedLength * 1.0f / totalLength * 100).toInt()
                            // Progress is reported only when the integer percentage increases, not
                            // once per 1 KB read, which keeps notification updates to about one
                            // per percent.
                            if(tempProgress >= progress) {
                                continue
                            }
                            tempProgress = progress
                            val progressStr = "$progress%"
                            setForeground(createForegroundInfo(progressStr))
                            setProgress(workDataOf("progress" to progressStr))
                        }
                        fos.flush()
                    }
                }
            } finally {
                // Disconnecting in finally releases the connection even when reading or writing
                // throws.
                connection.disconnect()
            }
            // Open the system installer for the downloaded APK
            withContext(Dispatchers.Main) {
                val absPath = apkFile.absolutePath
                val intent = Intent(Intent.ACTION_VIEW)
                // NEW_TASK is required because the activity is started from the application
                // context, not from an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val file = File(absPath)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val contentUri = FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".fileProvider", file)
                    // Without this grant the installer could not read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
                } else {
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                }
                applicationContext.startActivity(intent)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return Result.failure()
        }
        // Success means the installer was launched, not that the app was installed.
        return Result.success()
    }

    init {
        workManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
