/*
 * Opens a preview of a fitting's image when the row image is tapped, calling openPreview on the
 * binding's firstIcon view with the bean's image.
 */
package app.equipment.mbom.fitting.adapter

import android.view.View
import com.mitara.base.ext.openPreview as image
import com.mitara.slms.bean.MbomFittingBean
import com.mitara.slms.databinding.ItemMbomFittingBinding

/**
 * MBOM 配件列表项图片点击监听器，点击后预览该配件的图片。
 */
class ImageClickListener(val binding: ItemMbomFittingBinding, val bean: MbomFittingBean) :
    View.OnClickListener {

    override fun onClick(v: View) {
        binding.firstIcon.image(bean.image)
    }
}
