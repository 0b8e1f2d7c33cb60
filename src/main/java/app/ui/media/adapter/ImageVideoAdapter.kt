/*
 * Binds one media thumbnail from a FileBean. Video urls show a play overlay and open VideoActivity
 * through VideoOpenClickListener. Other files route taps to FileItemClickListener. A delete icon,
 * shown according to showDelete, gets its own FileItemClickListener built from the same position,
 * binding and data.
 */
package app.ui.media.adapter

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import app.image2.loadImage
import app.map.util.UrlUtil
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.FileBean
import com.mitara.slms.databinding.ItemImageVideoBinding
import unnamed.FileItemClickListener

class ImageVideoAdapter(
    var showDelete: Boolean,
    val itemClick: (ImageView, FileBean, Int) -> Unit,
    val deleteClick: (ImageView, FileBean, Int) -> Unit
) :
    BindingItem<ViewBinding, FileBean>() {

    override fun getLayoutId(): Int
        = R.layout.item_image_video

    override fun createBinding(itemView: View): ViewBinding {

        return ItemImageVideoBinding.bind(itemView)
    }

    override fun onBindItem(
        binding: ViewBinding,
        item: FileBean,
        position: Int
    ) {

        val viewB = binding as ItemImageVideoBinding

        val data = item

        // A null url is checked as an empty string and so takes the non-video branch, while
        // loadImage still receives the raw url.
        if (UrlUtil.getFileType(data.url ?: "") == UrlUtil.FileType.VIDEO) {
            viewB.imageView
                .loadImage(data.url)

            viewB.ivVideoPlay
                .visibility = View.VISIBLE

            viewB.imageView.setOnClickListener(VideoOpenClickListener(data))
        } else {

            viewB.imageView
                .loadImage(data.url)

            viewB.ivVideoPlay
                .visibility = View.GONE

            // The image and delete listeners differ only in their leading argument, 0 here and 1
            // below.
            viewB.imageView.setOnClickListener(
                FileItemClickListener(
                    0,
                    position,
                    this,
                    viewB,
                    data
                )
            )
        }

        // showDelete is read only here, so changing it takes effect only when the item is bound
        // again.
        viewB.ivDelete
            .visibility = if (!showDelete) View.GONE else View.VISIBLE

        // The listener is attached even when the icon is GONE, and a GONE view receives no taps.
        viewB.ivDelete.setOnClickListener(
            FileItemClickListener(
                1,
                position,
                this,
                viewB,
                data
            )
        )
    }

}
