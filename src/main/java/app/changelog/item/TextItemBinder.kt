/*
 * Binds a ChangeLogText row by showing its text through applyTextColor in tv. It then gives tv a
 * copy payload: for text shaped like "[title]content" only the content is copied, and the title is
 * put in front of the success message.
 */
package app.changelog.item

import android.view.View
import com.mitara.base.ext.copyText
import app.ui.feedback.binding.BindingItem
import com.mitara.base.ext.applyTextColor
import app.image2.show
import com.mitara.slms.R
import com.mitara.slms.bean.ChangeLogText
import com.mitara.slms.databinding.ItemChangeLogTextBinding

class TextItemBinder : BindingItem<ItemChangeLogTextBinding, ChangeLogText>() {

    override fun getLayoutId(): Int {
        return R.layout.item_change_log_text
    }

    override fun onBindItem(binding: ItemChangeLogTextBinding, item: ChangeLogText, position: Int) {
        binding.tv.text = item.text?.applyTextColor(item.textColor)
        binding.vLien.show(item.bottomLien)

        //文本为[标题]内容时,只复制最后一段内容
        val title = item.text.orEmpty().split("]")
        if (title.isNotEmpty() && title.size > 1) {
            val titleText = title[0].replace("[", "").replace("]", "")
            binding.tv.copyText(title[title.size - 1], titleText + "复制成功")
        } else {
            // This single-piece case copies the whole uncoloured text, or "" when the text is
            // null.
            binding.tv.copyText(item.text ?: "", "复制成功")
        }
    }

    override fun createBinding(itemView: View): ItemChangeLogTextBinding {
        return ItemChangeLogTextBinding.bind(itemView)
    }
}
