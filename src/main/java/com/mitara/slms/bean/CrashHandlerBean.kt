/*
 * Serializable holder pairing a crash count with a mutable list of throwables.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class CrashHandlerBean(
    var count: Int,
    var crashList: MutableList<Throwable>
) : Serializable
