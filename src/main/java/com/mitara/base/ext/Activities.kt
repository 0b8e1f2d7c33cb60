package com.mitara.base.ext

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Activities reached from a context, and runtime permissions asked through them. */

/** The FragmentActivity this context is or wraps, else null. */
fun Context.findFragmentActivity(): FragmentActivity? {
    var c: Context? = this
    while (c is ContextWrapper) {
        if (c is FragmentActivity) return c
        c = c.baseContext
    }
    return null
}

@JvmName("fragmentActivityOf")
fun findFragmentActivity(context: Context): FragmentActivity? = context.findFragmentActivity()

/** Runs callback at once if every permission is held, else after the user grants them all (else onDenied). */
fun FragmentActivity.requestRuntimePermissions(permissions: List<String>, onDenied: () -> Unit = {}, callback: () -> Unit) {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        callback()
        return
    }
    val request = PermissionFragment()
    request.permissions = missing.toTypedArray()
    request.callback = callback
    request.onDenied = onDenied
    supportFragmentManager.beginTransaction().add(request, "permissions").commitAllowingStateLoss()
}

/** Asks for its permissions once it is attached, then removes itself. */
class PermissionFragment : Fragment() {
    var permissions: Array<String> = emptyArray()
    var callback: () -> Unit = {}
    var onDenied: () -> Unit = {}

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        requestPermissions(permissions, 1)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback()
        } else {
            onDenied()
        }
    }
}
