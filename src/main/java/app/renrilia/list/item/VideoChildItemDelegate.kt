/*
 * Binds one video entry in the nested horizontal list. It sets the name and loads a placeholder
 * drawable into the thumbnail at 150 by 84 dp. It also routes taps on the thumbnail card to
 * itemClick along with the row index.
 */
package app.renrilia.list.item

import android.view.View
import com.mitara.base.ext.dp2px
import app.image2.loadImage
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.RenriLiaItemBean
import com.mitara.slms.databinding.ItemRenriLiaChildBinding

/**
 * By default a click does nothing until a real handler is passed in or assigned.
 */
internal class VideoChildItemDelegate(
    var itemClick: (Int) -> Unit = NoOpIntLambda.DEFAULT
) : BindingItem<ItemRenriLiaChildBinding, RenriLiaItemBean>() {

    override fun getLayoutId() = R.layout.item_video_surveillance_child

    override fun createBinding(view: View): ItemRenriLiaChildBinding =
        ItemRenriLiaChildBinding.bind(view)

    override fun onBindItem(
        binding: ItemRenriLiaChildBinding,
        item: RenriLiaItemBean,
        index: Int
    ) {
        binding.nameText.setText(item.title)
        binding.thumbImage.loadImage(
            R.drawable.ic_video_placeholder,
            width = dp2px(150),
            height = dp2px(84)
        )
        // A new listener is set on every bind, so a recycled view reports the index of the row it
        // now shows.
        binding.thumbCard.setOnClickListener(ItemClickListener(this, index))
    }
}
