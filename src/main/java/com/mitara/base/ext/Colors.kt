/*
 * Turns colour resource ids into colour values: each function and property here forwards to
 * getResColor, so every name and form, call or extension, gives the same result.
 */
package com.mitara.base.ext

import androidx.core.content.ContextCompat
import com.mitara.base.BaseApp

/** Colour values of colour resources, read through the application context. */

fun getResColor(id: Int): Int = ContextCompat.getColor(BaseApp.getApp(), id)

fun getColor(id: Int): Int = getResColor(id)

/**
 * The JvmName keeps this extension from clashing on the JVM with the top-level getColor of the
 * same signature.
 */
@JvmName("getColorInt")
fun Int.getColor(): Int = getResColor(this)

@get:JvmName("getColorIntValue")
val Int.getColor: Int get() = getResColor(this)

fun getColorRes(id: Int): Int = getResColor(id)

@JvmName("getColorResInt")
fun Int.getColorRes(): Int = getResColor(this)

fun color(id: Int): Int = getResColor(id)

@JvmName("colorInt")
fun Int.color(): Int = getResColor(this)

@get:JvmName("colorIntValue")
val Int.color: Int get() = getResColor(this)

fun resColor(id: Int): Int = getResColor(id)

@JvmName("resColorInt")
fun Int.resColor(): Int = getResColor(this)

@get:JvmName("resColorIntValue")
val Int.resColor: Int get() = getResColor(this)

fun colorOf(id: Int): Int = getResColor(id)

@JvmName("colorOfInt")
fun Int.colorOf(): Int = getResColor(this)
