/*
 * Wraps Android debug and error logging and maps null messages to empty text; with DEBUG true,
 * nothing is logged.
 */
package app.image.glide

import android.util.Log

object DebugLog {

    // Output is skipped whenever DEBUG is set.
    const val DEBUG = true

    fun debug(tag: String, msg: String?) {
        if (DEBUG) {
            return
        }
        Log.d(tag, msg ?: "")
    }

    fun error(tag: String, msg: String?) {
        if (DEBUG) {
            return
        }
        Log.e(tag, msg ?: "")
    }

}
