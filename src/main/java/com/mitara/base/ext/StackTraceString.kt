package com.mitara.base.ext

import android.util.Log

/** The throwable's stack trace as text. */
fun Throwable.stackTraceString(): String = Log.getStackTraceString(this)
