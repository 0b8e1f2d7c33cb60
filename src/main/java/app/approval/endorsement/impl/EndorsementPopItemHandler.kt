/*
 * Implements the click callback for a bottom pop list as a two-argument function value, copying
 * the picked item into the host screen's type field.
 */
package app.approval.endorsement.impl

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.ui.approval.operate.endorsement.ApprovalEndorsementActivity

/** 底部弹窗选项点击：把选中项的文字和值写入 approveType。 */
class EndorsementPopItemHandler(
    private val host: ApprovalEndorsementActivity
) : (BottomPopItem<*>, Int) -> Unit {
    override fun invoke(it: BottomPopItem<*>, index: Int) {
        // The index is ignored; the item's text and value are passed together to svType.
        host.bind.svType.setText(it.text, it.value)
    }
}
