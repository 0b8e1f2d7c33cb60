/*
 * Builds the approval operation menu from the bean's flags and acts on the chosen entry. Transfer
 * and add-signature open their activities with the approval ID, and return shows the return
 * dialog. The item objects come from the supplied adapter, and the selected entry is matched by
 * its text against those same items.
 */
package app.approval.actions

import android.content.Intent
import android.view.View
import android.view.View.OnClickListener
import com.mitara.base.ext.showBottomPopup as showBottomList
import com.mitara.slms.ui.approval.operate.back.popup.showReturnDialog
import com.mitara.slms.bean.ApprovalBean
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.ui.approval.operate.endorsement.ApprovalEndorsementActivity
import com.mitara.slms.ui.approval.operate.forward.ApprovalForwardActivity

class OperationMenuClickListener(
    private val menuItems: ApprovalItemAdapter,
    private val approvalBean: ApprovalBean
) : OnClickListener {
    override fun onClick(v: View) {
        // Entries appear in this order: transfer (only when forward is true), return (always),
        // add-signature (only when allowedAddTaskFlag is true).
        val items = ArrayList<BottomPopItem<Any>>()
        // 判断是否允许转交
        if (approvalBean.forward) {
            items.add(menuItems.transferItem)
        }
        // 退回
        items.add(menuItems.returnItem)
        // 判断是否允许加签
        if (approvalBean.allowedAddTaskFlag) {
            // 加签
            items.add(menuItems.addSignItem)
        }
        // The selected item is compared by its text, not by identity; a text that matches no
        // branch does nothing.
        v.context.showBottomList(title = "请选择操作", items = items, onSelect = { itemBottom, _ ->
            when (itemBottom.text) {
                menuItems.transferItem.text -> {
                    // 转交
                    val intent = Intent(v.context, ApprovalForwardActivity::class.java).apply {
                        // Uses the same approvalId extra key as the add-signature intent below.
                        putExtra("approvalId", approvalBean.approvalId)
                    }
                    v.context.startActivity(intent)
                }
                menuItems.returnItem.text -> {
                    // 退回
                    showReturnDialog(v.context, approvalBean.approvalId)
                }
                menuItems.addSignItem.text -> {
                    // 加签
                    val intent = Intent(v.context, ApprovalEndorsementActivity::class.java).apply {
                        putExtra("approvalId", approvalBean.approvalId)
                        // Only add-signature also passes approveType; the transfer intent does
                        // not.
                        putExtra("approveType", approvalBean.approveType)
                    }
                    v.context.startActivity(intent)
                }
            }
        })
    }
}
