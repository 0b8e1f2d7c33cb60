package com.mitara.base.ext

import android.content.Context
import android.widget.ImageView
import app.image2.DialItemClickAction
import app.picture.loader.GlideImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.bean.BottomPopItem

/** Helpers the click handlers (unnamed/) call: image preview and phone calls. */

/** Shows the image at url full screen in the picture selector's preview, from the view's activity. */
fun ImageView.previewImage(url: String?) {
    val activity = context.findFragmentActivity() ?: return
    val media = LocalMedia().apply { path = url }
    PictureSelector.create(activity).themeStyle(com.luck.picture.lib.R.style.picture_default_style)
        .isNotPreviewDownload(true).imageEngine(GlideImageEngine).openExternalPreview(0, listOf(media))
}

/** A bottom popup with the number; tapping it opens the dialler with the number filled in. */
fun Context.callPhone(phone: CharSequence?) {
    showBottomPopup(items = listOf(BottomPopItem<Any>(phone)), onSelect = DialItemClickAction(this, phone ?: ""))
}
