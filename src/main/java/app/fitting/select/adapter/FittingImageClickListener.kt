/*
 * Opens a preview of the bean's image URL from the row's imageView on click; a new listener is
 * built with the binding and bean on each bind.
 */
package app.fitting.select.adapter

import android.view.View
import com.mitara.base.ext.openPreview as loadPreview
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.databinding.ItemFittingBinding

class FittingImageClickListener(
    private val binding: ItemFittingBinding,
    private val bean: FittingBean
) : View.OnClickListener {

    override fun onClick(v: View) {
        val imageView = binding.imageView
        imageView.loadPreview(bean.image)
    }

}
