/*
 * On click, offers the file at path through the system share sheet, built from a URI chosen by
 * Android version. A null or empty path only shows a toast.
 */
package app.web.action

import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import com.mitara.base.ext.toast
import com.mitara.base.ext.SystemShare
import com.mitara.slms.BasicApp
import com.mitara.slms.ui.web.WebViewActivity
import java.io.File

class ShareFileAction(
    private val saveAndShare: WebViewActivity,
    private val path: String?
) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        if (!path.isNullOrEmpty()) {
            val builder = SystemShare.Builder(saveAndShare)
            // With the wildcard type, apps handling any content type are offered.
            builder.setContentType("*/*")
            builder.fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(BasicApp.instance, "com.mitara.slms.provider", File(path))
            } else {
                Uri.fromFile(File(path))
            }
            builder.setTitle("Share File")
            builder.build().share()
        } else {
            "分享失败，路径为空".toast()
        }
    }

}
