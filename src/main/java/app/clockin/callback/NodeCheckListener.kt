/*
 * Checked-change listener that swaps the node view's adapter contents between its full items list
 * and its previewItems list, so the toggle state decides which list the adapter shows.
 */
package app.clockin.callback

import android.widget.CompoundButton
import com.mitara.slms.ui.order.workOrder.clockIn.view.ClockInNodeView

/**
 * 节点列表切换监听器
 */
class NodeCheckListener(
    private val nodeView: ClockInNodeView
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // 勾选 -> 提交全部节点
            nodeView.adapter.replaceItems(nodeView.items)
        } else {
            // 未勾选 -> 提交预览节点
            nodeView.adapter.replaceItems(nodeView.previewItems)
        }
    }
}
