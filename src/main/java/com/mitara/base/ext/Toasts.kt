/*
 * Every toast helper here, whatever its name or receiver, ends in showToast(msg), and every
 * error-message helper ends in errorMessage(throwable), which words a null failure through a fixed
 * fallback Throwable.
 */
package com.mitara.base.ext

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.res.drawable.Feedback
import com.mitara.base.BaseApp

/** Short toasts through the app's toaster (Feedback.toaster), shown on the main thread. */

fun showToast(msg: CharSequence?) {
    // The application context is used, so the receiver of the Context form plays no part in the
    // toast.
    val show = Runnable { Feedback.toaster.showToast(BaseApp.getApp(), msg, Toast.LENGTH_SHORT) }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}

/**
 * Its own JVM name keeps it apart from showToast(msg), which has the same one-CharSequence JVM
 * signature.
 */
@JvmName("showToastCharsequence")
fun CharSequence?.showToast() = showToast(this)

@JvmName("showToastContext")
fun Context.showToast(msg: CharSequence?) = com.mitara.base.ext.showToast(msg)

fun toast(msg: CharSequence?) = showToast(msg)

@JvmName("toastCharsequence")
fun CharSequence?.toast() = showToast(this)

/** The user-facing message for a failure, as the toaster words it. */
fun errorMessage(throwable: Throwable?): String =
    Feedback.toaster.errorMessage(throwable ?: Throwable("请求异常"))

/**
 * Renamed for the same signature clash with errorMessage(throwable).
 */
@JvmName("errorMessageThrowable")
fun Throwable?.errorMessage(): String = errorMessage(this)

@get:JvmName("errorMessageThrowableValue")
val Throwable?.errorMessage: String get() = errorMessage(this)

fun getErrorMessage(throwable: Throwable?): String = errorMessage(throwable)

@JvmName("getErrorMessageOf")
fun Throwable?.getErrorMessage(): String = errorMessage(this)
