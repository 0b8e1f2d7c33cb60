/*
 * Handles a tag click by marking that tag selected, recording its index and a deferred callback on
 * the pop, and then dismissing the pop.
 */
package app.equipment.mbom.group.filter.ui

import android.view.View
import com.mitara.slms.ui.equipment.mbom.pop.SelectMbomGroupPop
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout

// 标签点击监听
class MbomGroupTagClickListener(private val pop: SelectMbomGroupPop, private val adapter: MbomGroupTagAdapter) : TagFlowLayout.OnTagClickListener {
    override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        adapter.setSelectedPosition((position))
        // 记录用户选择
        pop.selectedIndex = position
        // The callback is only stored here; when the pop runs it, it passes the clicked group and
        // its position to onTagClick.
        pop.runnable = Runnable {
            // 通知选择查询参数
            pop.onTagClick.invoke(pop.groups.get(position), position)
        }
        pop.dismiss()
        return false
    }
}
