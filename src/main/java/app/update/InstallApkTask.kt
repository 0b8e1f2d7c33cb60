/*
 * Opens the system package installer for a downloaded APK from within UpdateDownloadService. When
 * run, it builds a VIEW intent with the APK MIME type. On Android 7.0 and later it uses a content
 * URI from FileProvider; older versions get a plain file URI.
 */
package app.update

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.mitara.slms.popup.updateApp.UpdateDownloadService
import java.io.File

/**
 * 安装APK任务
 */
internal class InstallApkTask(
    val service: UpdateDownloadService, 
    private val apkFile: File
) : Runnable {

    override fun run() {
        // 创建安装意图
        val intent = Intent(Intent.ACTION_VIEW)
        
        // 从 Service 启动 Activity 需要新任务标志
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        
        // 获取APK文件路径
        val filePath = apkFile.absolutePath
        // This rebuilds the File from its absolute path and shadows the constructor property, so
        // the rest of run uses this copy.
        val apkFile = File(filePath)
        
        // 根据Android版本设置安装意图
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0及以上版本使用FileProvider
            val uri = FileProvider.getUriForFile(
                service, 
                "${service.packageName}.fileProvider", 
                apkFile
            )
            
            // 授予临时读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority above must match a provider declared in the manifest as the package
            // name plus .fileProvider, or getUriForFile throws IllegalArgumentException.
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            // Android 7.0以下版本直接使用文件URI
            val uri = Uri.fromFile(apkFile)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        
        // 启动安装活动
        service.startActivity(intent)
    }
}
