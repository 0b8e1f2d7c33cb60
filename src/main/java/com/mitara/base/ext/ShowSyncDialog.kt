package com.mitara.base.ext

import android.content.Context
import android.view.View

/**
 * Asks whether to sync: the tip with a no-sync and a sync button, each dismissing the dialog and
 * running its callback; cancelable false keeps it open on back and outside taps.
 */
fun Context.showSyncDialog(
    syncTip: CharSequence?,
    noSyncText: String,
    noSyncCallback: (View) -> Any?,
    syncText: String,
    syncCallback: (View) -> Any?,
    cancelable: Boolean = true,
) = showTextDialog(
    syncTip, positive = syncText, onPositive = syncCallback, negative = noSyncText, onNegative = noSyncCallback,
    cancelOnTouchOutside = cancelable,
).apply { setCancelable(cancelable) }
