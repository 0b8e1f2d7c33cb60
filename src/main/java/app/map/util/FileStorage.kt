/*
 * Provides Android storage helpers around one folder and file paths. A record folder is resolved
 * under app-specific external storage and created when missing. A path is turned into a content
 * Uri through the app's FileProvider on API 24+, and that Uri is also what the API 29+ access
 * check opens. A file's length can be rendered as a sized string.
 */
package app.map.util

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.mitara.slms.BasicApp
import java.io.File
import java.io.IOException

object FileStorage {


    /*
    * 创建文件目录
    * */
    fun getRecordDir(context: Context, folderName: String = "syc_data_caches"): String {
        // getExternalFilesDir returns null when shared storage is unavailable, which is why the
        // path above is only a fallback.
        val externalFilesDir = context.getExternalFilesDir(folderName)
        var filePath = Environment.getExternalStorageDirectory().absolutePath+"/"+folderName+"/"
        if (null != externalFilesDir) {
            filePath  = externalFilesDir.absolutePath
        }
        val file = File(filePath)
        if (!isFileAccessible(context, file, filePath)) {
            file.mkdirs()
        }
        // This creates the folder whatever the access check returned.
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /*
    * 根据filePath生产Uri (7.0)
    * */
    fun getImageUri(imageName: String): Uri {
        //将照相得到的图片保存
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            FileProvider.getUriForFile(
                BasicApp.instance,
                "com.mitara.slms.provider",
                File(imageName)
            )
        } else {
            Uri.fromFile(File(imageName))
        }
    }

    fun formatFileSize(file: File): String {
        val size = file.length()
        return when {
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> "${size / 1024}KB"
            // The size is truncated to two decimals, not rounded. For example, 1,572,864 bytes
            // gives 157286400/1024/1024 = 150, which prints as "1.50MB".
            size < 1024 * 1024 * 1024 -> "${size * 100 / 1024 / 1024 / 100}.${(size * 100 / 1024 / 1024 % 100).toString().padStart(2, '0')}MB"
            else -> "${size * 100 / 1024 / 1024 / 1024 / 100}.${(size * 100 / 1024 / 1024 / 1024 % 100).toString().padStart(2, '0')}GB"
        }
    }

    /**
     * The path argument is used only on API 29+, where it is resolved through getImageUri and
     * opened for reading. Before that, only file.exists() is checked.
     */
    fun isFileAccessible(context: Context?, file: File, path: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return file.exists()
        }
        // Android Q 引入的访问外部存储的方式，必须通过 contentProvider 的形式去访问该文件
        if (context == null) {
            return false
        }
        var pfd: AssetFileDescriptor? = null
        try {
            // A null descriptor or any exception while opening counts as not accessible.
            pfd = context.contentResolver.openAssetFileDescriptor(getImageUri(path), "r")
            if (pfd == null) {
                return false
            }
            pfd.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            try {
                pfd?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return true
    }
}
