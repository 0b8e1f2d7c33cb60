/*
 * Binds a ChangeLogFile entry to its list row: the title goes into tvTitle, item.files into
 * fileChoice, and item.bottomLien is applied to vLien through show.
 */
package app.changelog.item

import android.view.View
import app.ui.feedback.binding.BindingItem
import app.image2.show
import com.mitara.slms.R
import com.mitara.slms.bean.ChangeLogFile
import com.mitara.slms.databinding.ItemChangeLogFileBinding

class FileItemBinder : BindingItem<ItemChangeLogFileBinding, ChangeLogFile>() {
    override fun getLayoutId() = R.layout.item_change_log_file

    override fun ItemChangeLogFileBinding.bindData(
        item: ChangeLogFile,
        position: Int
    ) {
        vLien show item.bottomLien
        tvTitle.text = item.title
        // replaceFiles runs on every bind with this item's list, so the row's files follow the
        // item currently bound.
        fileChoice.replaceFiles(item.files)
    }

    override fun createBinding(itemView: View) = ItemChangeLogFileBinding.bind(itemView)
}
