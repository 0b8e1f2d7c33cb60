/*
 * Forwards a row's image click to the adapter's onImageClick, passing binding.partImage, the item
 * and position; a null callback does nothing.
 */
package app.equipment.explodedview.list

import android.view.View
import com.mitara.slms.bean.FileBean
import com.mitara.slms.databinding.ItemExplodedViewBinding

class ExplodedViewClickListener(
    val adapter: ExplodedViewAdapter,
    val binding: ItemExplodedViewBinding,
    val item: FileBean,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onImageClick?.invoke(binding.partImage, item, position)
    }

}
