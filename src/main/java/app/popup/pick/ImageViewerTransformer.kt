/*
 * Keeps the image viewer's source view in step with a RecyclerView as the user pages. It finds the
 * list item at the viewer position plus offset and makes that item's ImageView, matched by the
 * given view's id, the new source.
 */
package app.popup.pick

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

class ImageViewerTransformer internal constructor(
    private val layoutManager: RecyclerView.LayoutManager,
    private val offset: Int,
    private val imageView: ImageView
) : OnSrcViewUpdateListener {

    override fun onSrcViewUpdate(
        popupView: ImageViewerPopupView,
        position: Int
    ) {
        // 查看器翻页时，把源 View 换成列表中对应位置的图片
        val srcView = layoutManager.findViewByPosition(position + offset)?.let {
            it.findViewById<ImageView>(imageView.id)
        }

        if (srcView != null) {
            popupView.setSrcView(srcView, popupView.position)
            popupView.addOrUpdateSnapshot()
        }
    }
}
