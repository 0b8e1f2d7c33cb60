package com.mitara.base.ext

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mitara.slms.popup.ImageViewerPop

/** Opens the image viewer on the urls at position, from the tapped image of a list laid out by layoutManager. */
fun showImageGallery(layoutManager: RecyclerView.LayoutManager, view: ImageView, position: Int, urls: List<String?>) {
    val popup = ImageViewerPop(view.context)
    urls.forEach { popup.urls.add(it ?: "") }
    popup.setSrcView(view, position)
    popup.showPopup()
}
