/*
 * Binds a ChangeLogTitle row drawn as a timeline node. Row 0 hides vTop and uses the checked dot,
 * while every later row shows vTop with the unchecked dot. The shown text has a space prefix but
 * the copied text has none, and tvEdit is always passed false.
 */
package app.changelog.item

import android.view.View
import com.mitara.base.ext.copyText
import app.ui.feedback.binding.BindingItem
import app.image2.show
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.ChangeLogTitle
import com.mitara.slms.databinding.ItemChangeLogTitleBinding

class TitleItemBinder : BindingItem<ItemChangeLogTitleBinding, ChangeLogTitle>() {

    override fun getLayoutId(): Int {
        return R.layout.item_change_log_title
    }

    override fun onBindItem(binding: ItemChangeLogTitleBinding, item: ChangeLogTitle, position: Int) {
        binding.run {

            this.vTop.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            this.vBottom.show(item.bottomLien)
            this.icon.setImageResource(if (position == 0) R.drawable.ic_dot_checked else R.drawable.ic_dot_un_check)

            //显示的时候前面加上6个空格
            var markStr = "";
            val resources = BasicApp.sApp.getString(R.string.english_space) //空格
            for (i in 1..6) {
                markStr = markStr.plus(resources)
            }
            markStr = markStr.plus(item.text)

            binding.tv.text = markStr
            // This gets the raw item.text, so the padding added above is never copied.
            binding.tv.copyText(item.text, "复制成功")
            this.tvEdit.show(false)
        }
    }

    override fun createBinding(itemView: View): ItemChangeLogTitleBinding {
        return ItemChangeLogTitleBinding.bind(itemView)
    }
}
