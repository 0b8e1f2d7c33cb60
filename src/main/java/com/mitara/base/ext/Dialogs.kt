package com.mitara.base.ext

import android.app.AlertDialog
import android.content.Context
import android.view.View

/**
 * A dialog asking to confirm: the content, a cancel and a confirm button. Each button calls its
 * action with the button's view; the cancel button leaves the dialog open when cancelAutoDismiss
 * is false.
 */
fun Context.showConfirmDialog(
    content: CharSequence?,
    cancel: String = "取消",
    confirm: String = "确定",
    onConfirm: (View) -> Any? = {},
    onCancel: (View) -> Any? = {},
    cancelAutoDismiss: Boolean = true,
): AlertDialog {
    val dialog = AlertDialog.Builder(this)
        .setMessage(content)
        .setNegativeButton(cancel, null)
        .setPositiveButton(confirm, null)
        .create()
    dialog.setOnShowListener {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { v ->
            dialog.dismiss()
            onConfirm(v)
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { v ->
            if (cancelAutoDismiss) dialog.dismiss()
            onCancel(v)
        }
    }
    dialog.show()
    return dialog
}

fun showConfirmDialog(
    context: Context,
    content: CharSequence?,
    cancel: String = "取消",
    confirm: String = "确定",
    onConfirm: (View) -> Any? = {},
    onCancel: (View) -> Any? = {},
): AlertDialog = context.showConfirmDialog(content, cancel, confirm, onConfirm, onCancel)
