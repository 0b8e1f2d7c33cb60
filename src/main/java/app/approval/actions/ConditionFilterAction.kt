/*
 * Applies chosen filter conditions to the approval list, then resets the popup view, starts a
 * refresh and ticks the filter box.
 */
package app.approval.actions

import com.mitara.slms.bean.Cond
import com.mitara.slms.ui.approval.list.ApprovalListFragment

class ConditionFilterAction(private val fragment: ApprovalListFragment) : Function1<List<Cond>, Unit> {
    override fun invoke(condList: List<Cond>) {
        // 清空map中数据
        fragment.viewModel.extraParams.clear()
        // Null values are skipped; conditions sharing a field name overwrite, last wins.
        for (cond in condList) {
            // 验证值
            if (cond.value != null) {
                // 添加
                fragment.viewModel.extraParams[cond.field_name ?: ""] = cond.value
            }
        }
        // 重置
        fragment.showPopupView()
        // 刷新
        fragment.setRefreshing(true)
        // 设置选中
        fragment.binding.checkboxSelectorFilter.isChecked =
            !(fragment.viewModel.extraParams == null || fragment.viewModel.extraParams.isEmpty())
    }
}
