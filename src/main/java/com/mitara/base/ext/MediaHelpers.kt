package com.mitara.base.ext

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.app.ShareCompat
import app.picker.requiredPermissions
import app.picture.loader.GlideImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.mitara.slms.popup.ImageViewerPop
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function3
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Runtime permissions with a (granted, grantedList, deniedList) result, as the picker asks for them. */
object PermissionRequests {
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        callback: Function3<Boolean, List<String>, List<String>, Unit>
    ) = activity.requestRuntimePermissions(permissions) { callback.invoke(true, permissions, emptyList()) }

    fun requestPermissions(
        fragment: Fragment,
        permissions: List<String>,
        callback: Function3<Boolean, List<String>, List<String>, Unit>
    ) = requestPermissions(fragment.requireActivity(), permissions, callback)
}

/** Downloads url into the app's download folder; onDone gets the saved path (null on failure) on the main thread. */
fun Context.appDownloadFileTo(url: String, onDone: (String?) -> Unit) {
    val dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: filesDir
    val main = Handler(Looper.getMainLooper())
    Thread {
        val path = runCatching {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                val name = Uri.parse(url).lastPathSegment?.let { File(it).name }
                    ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "download"
                val file = File(dir, name)
                file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                file.absolutePath
            }
        }.onFailure { showToast("下载失败" + it.message) }.getOrNull()
        main.post { onDone(path) }
    }.start()
}

/** A notice with the text, a dismiss button and a left button that runs defaultLeftAction. */
fun Context.showNotice(title: CharSequence?, defaultLeftText: String, defaultLeftAction: (View) -> Unit) =
    showConfirmDialog(title, cancel = defaultLeftText, confirm = "知道了", onCancel = defaultLeftAction)

/** Shares one file through the system chooser. */
class SystemShare(private val builder: Builder) {
    class Builder(val activity: Activity) {
        var contentType: String = "*/*"
        var fileUri: Uri? = null
        var title: String? = null
        fun setContentType(type: String) = apply { contentType = type }
        fun setTitle(text: String) = apply { title = text }
        fun build() = SystemShare(this)
    }

    fun share() = ShareCompat.IntentBuilder(builder.activity).setType(builder.contentType)
        .setStream(builder.fileUri).setChooserTitle(builder.title).startChooser()

    /** ShareCompat's builder in the form its other caller uses: createChooser() readies it, startChooser() shows it. */
    class ShareBuilder(activity: Activity) {
        private val intent = ShareCompat.IntentBuilder(activity)
        fun setType(type: String) = apply { intent.setType(type) }
        fun addStream(uri: Uri) = apply { intent.addStream(uri) }
        fun setChooserTitle(title: CharSequence) = apply { intent.setChooserTitle(title) }
        fun createChooser() = this
        fun startChooser() = intent.startChooser()
    }
}

/** Ends the current request with the server's message. */
fun throwApiException(message: String?): Nothing = throw IllegalStateException(message ?: "请求失败")

/** Downloads the file at url, then hands its local path (null on failure) to action. */
fun FragmentActivity.openFilePreview(url: String?, action: (String?) -> Unit) = appDownloadFileTo(url ?: "", action)

/** Shows the image at url full screen, opened from this view. */
fun ImageView.openPreview(url: String?) {
    val popup = ImageViewerPop(context)
    popup.urls.add(url ?: "")
    popup.setSrcView(this, 0)
    popup.showPopup()
}

/**
 * Picks up to maxCount images (and, with showVideo, up to maxVideoCount videos among them) from the
 * gallery after the camera and storage permissions are granted; handler gets the picked media.
 */
fun FragmentActivity.openFilePicker(
    showVideo: Boolean,
    maxCount: Int,
    maxVideoCount: Int,
    handler: (List<LocalMedia>) -> Unit
) = requestRuntimePermissions(requiredPermissions) {
    PictureSelector.create(this)
        .openGallery(if (showVideo) PictureMimeType.ofAll() else PictureMimeType.ofImage())
        .isWithVideoImage(showVideo)
        .maxSelectNum(maxCount)
        .maxVideoSelectNum(maxVideoCount)
        .imageEngine(GlideImageEngine)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>) = handler(result)
            override fun onCancel() {}
        })
}
