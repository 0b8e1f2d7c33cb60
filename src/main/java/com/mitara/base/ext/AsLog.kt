package com.mitara.base.ext

import android.util.Log

/** Writes this text to the error log under the app's tag. */
fun String.asLog() {
    Log.e("slms", this)
}
