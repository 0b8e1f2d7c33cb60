package app.popup.pick

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.ImageViewerPopupView
import o0000OO.OooOOo.OooO0O0.OooOOOO.OooO0OO

class ImageViewerTransformer internal constructor(
    private val layoutManager: RecyclerView.LayoutManager,
    private val offset: Int,
    private val imageView: ImageView
) : OooO0OO {

    override fun OooO00o(
        popupView: ImageViewerPopupView,
        position: Int
    ) {
        // 查看器翻页时，把源 View 换成列表中对应位置的图片
        val srcView = layoutManager.findViewByPosition(position + offset)?.let {
            it.findViewById<ImageView>(imageView.id)
        }

        // The row is null while off screen, and then the source view is left as it was.
        if (srcView != null) {
            popupView.Oooo0oO(srcView, popupView.Oooo0O0)
            popupView.Oooo0o0()
        }
    }
}
