package com.mitara.base.ext

import android.widget.ImageView

/** loadUrl under the names its loader callers use: isCorner clips the image to corners of corner px. */
fun ImageView.loader(url: String?, placeholder: Int? = null, isCorner: Boolean = false, corner: Int = 0) =
    loadUrl(url, placeholder, isCorner, corner)
