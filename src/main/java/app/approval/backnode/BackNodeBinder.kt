/*
 * Binds each BackNode to a checkable row that shows its front node name and is checked when the
 * node's select flag is set. Clicks go to a BackNodeClickListener, which moves the selection and
 * then calls itemClick.
 */
package app.approval.backnode

import android.view.View
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.BackNode
import com.mitara.slms.databinding.ItemApprovalBackNodeBinding

class BackNodeBinder(val itemClick: (op: BackNode, pos: Int) -> Unit)
    : BindingItem<ItemApprovalBackNodeBinding, BackNode>() {
    override fun getLayoutId(): Int {
        return R.layout.item_approval_back_node
    }

    override fun createBinding(itemView: View): ItemApprovalBackNodeBinding {
        return ItemApprovalBackNodeBinding.bind(itemView)
    }

    override fun onBindItem(
        binding: ItemApprovalBackNodeBinding,
        item: BackNode,
        position: Int,
    ) {
        binding.tv.text = item.frontNodeName
        binding.tv.isChecked = item.select
        // Each bind makes a new listener that holds this row's item and position.
        binding.tv.setOnClickListener(BackNodeClickListener(this, item, position))
    }

}
