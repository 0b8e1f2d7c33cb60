/*
 * Binds a ChangeLogSignature to the item_change_log_signature row: its title fills tvTitle, its
 * image is loaded into imageView with fitCenter, and its bottomLien flag is passed to show on
 * vLien.
 */
package app.changelog.item

import android.view.View
import app.ui.feedback.binding.BindingItem
import com.mitara.base.ext.loadLogoRe
import app.image2.show
import com.mitara.slms.R
import com.mitara.slms.bean.ChangeLogSignature
import com.mitara.slms.databinding.ItemChangeLogSignatureBinding

class SignatureItemBinder : BindingItem<ItemChangeLogSignatureBinding, ChangeLogSignature>() {

    override fun getLayoutId(): Int {
        return R.layout.item_change_log_signature
    }

    override fun onBindItem(binding: ItemChangeLogSignatureBinding, item: ChangeLogSignature, position: Int) {
        binding.tvTitle.text = item.title
        binding.imageView.loadLogoRe(item.image, fitCenter = true)
        // The bottomLien flag on each item, not the row position, decides what show receives here.
        binding.vLien.show(item.bottomLien)
    }

    override fun createBinding(itemView: View): ItemChangeLogSignatureBinding {
        return ItemChangeLogSignatureBinding.bind(itemView)
    }
}
