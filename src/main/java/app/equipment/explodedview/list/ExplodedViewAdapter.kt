/*
 * Binds one FileBean into an exploded-view row. The thumbnail loads at half the screen width. A
 * url ending in pdf gets a fixed default drawable, and any other url is loaded itself. A click on
 * the image goes through ExplodedViewClickListener to onImageClick. Inside a posted block, the
 * name is split into title and suffix, and both are highlighted with the current keyword.
 */
package app.equipment.explodedview.list

import android.view.View
import android.widget.ImageView
import com.mitara.base.ext.getColor
import com.mitara.base.ext.getScreenWidth
import com.mitara.base.ext.postOnRoot as post
import app.image2.highlightText
import app.image2.loadImage
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.FileBean
import com.mitara.slms.databinding.ItemExplodedViewBinding

class ExplodedViewAdapter(val onImageClick: ((view: ImageView, picture: FileBean, position: Int) -> Unit)?) :
    BindingItem<ItemExplodedViewBinding, FileBean>() {

    /**
     * Search text highlighted in title and suffix. It is read at each bind, so rows already bound
     * change only when they are bound again.
     */
    var keyword: String = ""

    override fun getLayoutId(): Int {
        return R.layout.item_exploded_view
    }

    override fun createBinding(itemView: View): ItemExplodedViewBinding {
        return ItemExplodedViewBinding.bind(itemView)
    }


    override fun ItemExplodedViewBinding.bindData(item: FileBean, position: Int) {

        val url = item.url
        var typeText: String? = null
        if (!url.isNullOrEmpty()) {
            // Takes everything after the last dot, e.g. "x.pdf" gives "pdf".
            val dotIndex = url.lastIndexOf(".")
            if (dotIndex != -1) {
                typeText = url.substring(dotIndex + 1, url.length)
            }
        }
        // When the url is empty or has no dot, typeText stays null and the nullable equals returns
        // false, so the url itself is loaded.
        if (typeText.equals("pdf", true)) {
            imageView.loadImage(
                R.drawable.icon_fitting_default_details,
                width = imageView.context.getScreenWidth() / 2
            )
        } else {
            imageView.loadImage(
                item.url,
                errorRes = R.drawable.icon_fitting_default_details,
                width = imageView.context.getScreenWidth() / 2
            )
        }

        imageView.setOnClickListener(ExplodedViewClickListener(this@ExplodedViewAdapter, this, item, position))

        post {
            // Splits at the first dot, or at the end of the name when there is none. For example,
            // "pump.v2.png" gives title "pump" and suffix ".v2.png", and "manual" gives title
            // "manual" and an empty suffix.
            val dotIndex = item.name?.indexOf(".")?.takeIf { it != -1 } ?: item.name?.length
            val fileSuffix = item.name?.substring(dotIndex ?: 0, item.name?.length ?: 0)
            val title = item.name?.substring(0, dotIndex ?: 0)
            tt.text = title?.highlightText(keyword, getColor(R.color.color_text_name))
            tvSuffix.text = fileSuffix.orEmpty().highlightText(keyword, getColor(R.color.color_text_name))
        }
    }

}
