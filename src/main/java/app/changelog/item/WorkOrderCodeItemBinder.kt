/*
 * Binds a ChangeLogWorkOrderCode row with the title in tv and the code text in tv1. tv1 does two
 * jobs: a click on it opens the work order detail screen, and it is passed to copyText with the
 * title put in front of the success message.
 */
package app.changelog.item

import android.view.View
import com.mitara.base.ext.copyText
import com.mitara.base.ext.setOnSafeClickListener
import app.ui.feedback.binding.BindingItem
import app.image2.show
import com.mitara.slms.R
import com.mitara.slms.bean.ChangeLogWorkOrderCode
import com.mitara.slms.databinding.ItemChangeLogWorkOrderCodeBinding
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class WorkOrderCodeItemBinder : BindingItem<ItemChangeLogWorkOrderCodeBinding, ChangeLogWorkOrderCode>() {

    override fun getLayoutId(): Int {
        return R.layout.item_change_log_work_order_code
    }

    override fun onBindItem(binding: ItemChangeLogWorkOrderCodeBinding, item: ChangeLogWorkOrderCode, position: Int) {
        binding.tv.text = item.title
        binding.tv1.text = item.text
        binding.vLien.show(item.bottomLien)

        binding.tv1.setOnSafeClickListener {
            // When workOrderId is null the listener stays attached but does nothing. Otherwise the
            // id goes to WorkOrderDetailActivity.createIntent, and tv1's context is used both to
            // build and to start the intent.
            if (item.workOrderId != null) {
                binding.tv1.context.startActivity(WorkOrderDetailActivity.createIntent(binding.tv1.context, item.workOrderId))
            }
        }

        // When the title is null, only the bare "复制成功" message is used.
        binding.tv1.copyText(item.text, (item.title ?: "").toString() + "复制成功")
    }

    override fun createBinding(itemView: View): ItemChangeLogWorkOrderCodeBinding {
        return ItemChangeLogWorkOrderCodeBinding.bind(itemView)
    }
}
