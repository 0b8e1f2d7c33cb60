package com.mitara.base.ext

import android.widget.ImageView
import app.image2.loadImage

/** Loads an image (a logo or signature) into the view, scaled to fit its centre when asked. */
fun ImageView.loadLogoRe(url: Any?, fitCenter: Boolean = false) {
    if (fitCenter) scaleType = ImageView.ScaleType.FIT_CENTER
    loadImage(url)
}
