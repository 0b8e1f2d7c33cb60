package com.mitara.base.ext

import android.content.Context
import android.view.View
import android.widget.ImageView

/** The UiUtils facade that callers import (colour, dp, screen width, status bar height and image preview), over the helpers of this package. */
object UiUtils {
    /** The default-argument bridge form (message, duration, mask); the toast is short. */
    @JvmStatic fun showToast(msg: CharSequence?, duration: Int, mask: Int) = com.mitara.base.ext.showToast(msg)

    fun getColor(id: Int): Int = getResColor(id)

    fun dp2px(value: Int): Float = dpToPx(value.toFloat())

    fun dpToPx(value: Int): Int = com.mitara.base.ext.dpToPx(value)

    fun setVisible(view: View, visible: Boolean) = view.visible(visible)

    fun getScreenWidth(context: Context): Int = com.mitara.base.ext.getScreenWidth(context)

    fun getStatusBarHeight(context: Context): Int = com.mitara.base.ext.getStatusBarHeight(context)

    @JvmStatic
    fun previewImage(view: ImageView, url: String?) = view.openPreview(url)
}
