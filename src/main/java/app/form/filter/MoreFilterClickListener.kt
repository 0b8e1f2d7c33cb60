/*
 * Click handler for the form list's more-filter button that flips the filter checkbox's checked
 * state and then shows the more-filter popup.
 */
package app.form.filter

import android.view.View
import com.mitara.base.ext.CommonUtils as ViewFactory
import com.mitara.slms.ui.customForm.list.CustomFormListActivity
import com.mitara.slms.ui.customForm.list.popup.CustomFormMoreFilterPopup

/**
 * 打开更多筛选面板监听器。点击打开选择器的监听，以展示其他的过滤选择项目
 * @property activity CustomFormListActivity 该类属于CustomFormListActivity
 * @property pop CustomFormMoreFilterPopup 表单列表的更多过滤器的下拉选择面板
 */
class MoreFilterClickListener(
    private val activity: CustomFormListActivity,
    private val pop: CustomFormMoreFilterPopup,
) : (View) -> Unit {
    /**
     * The checkbox is inverted rather than set to true, so successive clicks alternate its state
     * whether or not the popup is visible at that moment.
     */
    override fun invoke(v: View) {

        //切换更多筛选面板的按钮状态
        activity.bind.checkboxSelectorFilter.isChecked =
            !activity.bind.checkboxSelectorFilter.isChecked

        //展示更多筛选面板
        ViewFactory.showPopup(pop)
    }
}
