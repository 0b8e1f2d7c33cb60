package com.mitara.base.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.time.picker.PickerMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Times in a pattern, and coloured text. */

/** The time in milliseconds in the pattern; an empty text for no time. */
@JvmName("formatTimeLong")
fun Long?.formatTime(pattern: String): String =
    if (this == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

@JvmName("formatTimeLong")
fun Long?.formatTime(mode: PickerMode): String = formatTime(mode.pattern)

fun formatTime(time: Long?, pattern: String): String = time.formatTime(pattern)

fun formatTime(time: Long?, mode: PickerMode): String = time.formatTime(mode.pattern)

@JvmName("formatDateLong")
fun Long?.formatDate(pattern: String): String = formatTime(pattern)

@JvmName("formatDateLong")
fun Long?.formatDate(mode: PickerMode): String = formatTime(mode.pattern)

fun formatDate(time: Long?, pattern: String): String = time.formatTime(pattern)

fun formatDate(time: Long?, mode: PickerMode): String = time.formatTime(mode.pattern)

/** The text in a colour (a colour value, not a resource id). */
fun CharSequence.color(color: Int): CharSequence =
    SpannableString(this).apply { setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

@JvmName("colorTextOf")
fun CharSequence.colorText(color: Int): CharSequence = color(color)

@JvmName("colorSpanOf")
fun CharSequence.colorSpan(color: Int): CharSequence = color(color)

fun colorSpan(text: CharSequence, color: Int): CharSequence = text.color(color)

fun colorText(text: CharSequence, color: Int): CharSequence = text.color(color)
