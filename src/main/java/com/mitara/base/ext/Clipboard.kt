/*
 * Copies text to the system clipboard, reaching the service through the application object instead
 * of a screen.
 */
package com.mitara.base.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.mitara.base.BaseApp

/** Puts the text on the system clipboard. */
fun String?.copy() {
    val clipboard = BaseApp.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The copied clip has no label.
    clipboard.setPrimaryClip(ClipData.newPlainText(null, this))
}
