/*
 * Implements the toaster by sending each log level to android.util.Log and showing real Toasts.
 */
package app.ui.feedback.defaults

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import app.res.drawable.Feedback.AbstractToaster

/**
 * 日志 + Toast 提示
 */
open class LogcatToaster : AbstractToaster() {

    override fun error(tag: String, message: String?) {
        // A null message is logged as an empty string; every level below uses the same mapping.
        Log.e(tag, message ?: "")
    }

    override fun debug(tag: String, message: String?) {
        Log.d(tag, message ?: "")
    }

    override fun debugUntagged(message: String?) {
        Log.d("", message ?: "")
    }

    override fun info(tag: String, message: String?) {
        Log.i(tag, message ?: "")
    }

    override fun warn(tag: String, message: String?) {
        Log.w(tag, message ?: "")
    }

    override fun showToast(context: Context, sequence: CharSequence?, duration: Int) {
        // isEmpty is true for both null and empty text, so neither shows a toast.
        if (TextUtils.isEmpty(sequence)) return
        Toast.makeText(context, sequence, duration).show()
    }

}
