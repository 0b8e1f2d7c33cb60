package com.mitara.base.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function3

/** Runtime permissions with a (granted, grantedList, deniedList) result, as the picker asks for them. */
object PermissionRequests {
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        callback: Function3<Boolean, List<String>, List<String>, Unit>
    ) = activity.requestRuntimePermissions(permissions) { callback.invoke(true, permissions, emptyList()) }

    fun requestPermissions(
        fragment: Fragment,
        permissions: List<String>,
        callback: Function3<Boolean, List<String>, List<String>, Unit>
    ) = requestPermissions(fragment.requireActivity(), permissions, callback)
}
