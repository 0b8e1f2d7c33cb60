package com.mitara.base.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/** The text in an absolute size of [sizeDp] dp, keeping the spans it already has. */
fun CharSequence.absAndSize(sizeDp: Int): CharSequence = SpannableString(this).apply {
    setSpan(AbsoluteSizeSpan(sizeDp, true), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}
