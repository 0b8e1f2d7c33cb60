/*
 * Applies a person-in-charge choice from the dropdown: it caches the chosen index, writes the
 * choice's value into the view model, shows the choice's text on the checkbox, and then reloads
 * the list.
 */
package app.workorder.list.data

import android.view.View
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity
import com.tencent.mmkv.MMKV

/**
 * 负责人下拉选择回调 - 缓存选中下标, 更新 viewModel.selectPersonInCharge 和复选框文本, 然后刷新
 */
internal class PersonInChargeChooseCallback(
    private val activity: WorkOrderManagerActivity
) : (View?, PullChoose, Int) -> Unit {
    override fun invoke(view: View?, pullChoose: PullChoose, index: Int) {
        // The safe call skips caching when no default MMKV instance is returned.
        MMKV.defaultMMKV()?.encode(
            "CacheServiceOrderManagerActPersonInCharge",
            index
        )
        // The choice's value must be an Int, or this cast throws and nothing after it runs.
        activity.viewModel.pageNumber = pullChoose.value as Int
        activity.bind.checkboxPersonInCharge.text = pullChoose.text
        activity.showLoading()
        activity.setRefreshing(true)
    }
}
