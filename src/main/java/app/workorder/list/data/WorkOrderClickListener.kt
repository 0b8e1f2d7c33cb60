package app.workorder.list.data

import android.view.View
import com.mitara.slms.bean.WorkOrderBean
import com.mitara.slms.databinding.ItemWorkOrderBinding
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

/**
 * A work order row's taps: 0, 1, 2 are tvBtn1, tvBtn2, tvBtn3, whose text goes to the action
 * handler; 3 is the row itself, which opens the detail where the user may view it.
 */
class WorkOrderClickListener(private val index: Int, private val owner: Any, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        if (index == 3) {
            if ((owner as WorkOrderItemBinder).canViewDetail) {
                v.context.startActivity(WorkOrderDetailActivity.createIntent(v.context, (target as WorkOrderBean).id))
            }
            return
        }
        val binding = owner as ItemWorkOrderBinding
        val button = listOf(binding.tvBtn1, binding.tvBtn2, binding.tvBtn3)[index]
        @Suppress("UNCHECKED_CAST")
        (target as (View, String) -> Unit)(button, button.text.toString())
    }
}
