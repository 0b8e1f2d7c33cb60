package com.mitara.base.ext

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Appends text in the colour of the given colour resource. */
fun SpannableStringBuilder.appendColorText(text: CharSequence, colorRes: Int): SpannableStringBuilder =
    append(text, ForegroundColorSpan(getColorRes(colorRes)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
