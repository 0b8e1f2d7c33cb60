package com.mitara.base.ext

import android.view.View

/** A click on the view copies rawString and shows toastMessage. */
fun View.copyOnClick(rawString: CharSequence?, toastMessage: CharSequence?) =
    setOnClickListener { copyToClipboard(rawString, toastMessage) }
