package app.customform.detail.api

import android.view.View
import com.mitara.base.ext.showConfirmDialog
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.ui.customForm.add.AddCustomFormActivity

class MoreItemClickListener(val host: AddressPickerHost) : Function3<View, MoreItem, Int, Unit> {
    override fun invoke(
        view: View,
        item: MoreItem,
        position: Int
    ) {
        with(item) {
            // Items are matched by display text, so the edit label is checked first; a text
            // matching neither label does nothing.
            if (text == host.activity.editItem.text) {
                host.activity.startActivity(
                    AddCustomFormActivity.createIntent(
                        host.activity,
                        host.activity.viewModel.module,
                        host.activity.viewModel.module.dataId
                    )
                )
            } else if (text == host.activity.deleteItem.text) {
                // The delete request is started only through onConfirm, after the user accepts
                // this warning.
                showConfirmDialog(
                    host.activity,
                    "是否删除数据，删除后无法恢复，请谨慎操作",
                    onConfirm = DeleteButtonClickListener(this@MoreItemClickListener)
                )
            }
        }
    }
}
