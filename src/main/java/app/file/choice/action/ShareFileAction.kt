/*
 * Share-button handler that opens a system share chooser for the file at path, with any MIME type.
 * The host activity must be found and the path must be non-empty; otherwise only a failure toast
 * is shown.
 */
package app.file.choice.action

import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import com.mitara.base.ext.findFragmentActivity
import com.mitara.base.ext.toast
import androidx.core.app.ShareCompat.IntentBuilder as ShareIntentBuilder
import com.mitara.slms.BasicApp
import java.io.File

class ShareFileAction(private val owner: RenameFileAction, private val path: String?) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = owner.child.context
        val activity = context.findFragmentActivity()
        if (activity != null) {
            if (!path.isNullOrEmpty()) {
                val builder = ShareIntentBuilder(activity)
                builder.setType("*/*")
                val uri: Uri = if (Build.VERSION.SDK_INT >= 24) {
                    FileProvider.getUriForFile(BasicApp.instance, "com.mitara.slms.provider", File(path))
                } else {
                    Uri.fromFile(File(path))
                }
                builder.setStream(uri)
                builder.setChooserTitle("Share File")
                builder.startChooser()
            } else {
                "分享失败，路径为空".toast()
            }
        } else {
            "分享失败，路径为空".toast()
        }
    }
}
