package com.mitara.base.ext

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import app.image2.loadImage
import com.drakeet.multitype.MultiTypeAdapter

/** The adapter's current items (MultiType's items) under the name list screens read. */
val MultiTypeAdapter.data: List<Any> get() = items

/** Compound drawables by resource id, 0 for none. */
fun TextView.setDrawables(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)

/** Loads url into the view (placeholder while loading); isRound clips it to corners of radius px. */
fun ImageView.loadUrl(url: String?, placeholder: Int? = null, isRound: Boolean = false, radius: Int = 0) {
    if (isRound) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
        clipToOutline = true
    }
    loadImage(url, placeholderRes = placeholder, errorRes = placeholder)
}
