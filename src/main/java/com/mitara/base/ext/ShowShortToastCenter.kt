package com.mitara.base.ext

/** A short toast of this text (the toaster places it). */
fun CharSequence?.showShortToastCenter() = showToast(this)
