/*
 * Handles taps in the detail screen's more menu by comparing the tapped item's text with the
 * host's edit and delete items.
 */
package app.customform.detail.api

import android.view.View
import com.mitara.base.ext.showConfirmDialog
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.ui.customForm.add.AddCustomFormActivity
import com.mitara.slms.ui.customForm.detail.CustomFormDetailActivity

class MoreItemClickListener(val host: CustomFormDetailActivity) : Function3<View, MoreItem, Int, Unit> {
    override fun invoke(
        view: View,
        item: MoreItem,
        position: Int
    ) {
        with(item) {
            // Matching is by text, so an item whose text equals neither does nothing; edit opens
            // the add screen with the current module and its dataId.
            if (text == host.editItem.text) {
                host.startActivity(
                    AddCustomFormActivity.createIntent(
                        host,
                        host.viewModel.module,
                        host.viewModel.module.dataId
                    )
                )
            } else if (text == host.deleteItem.text) {
                // Nothing is sent until the dialog's confirm action runs
                // DeleteButtonClickListener.
                showConfirmDialog(
                    host,
                    "是否删除数据，删除后无法恢复，请谨慎操作",
                    onConfirm = DeleteButtonClickListener(this@MoreItemClickListener)
                )
            }
        }
    }
}
