/*
 * Opens the fragment's typePopup anchored at the clicked view, passing the dismiss listener so
 * closing the popup updates the UI.
 */
package app.chart.data.info

import com.mitara.base.ext.showAtView
import com.mitara.slms.ui.chart.info.ChartInfoFragment

/**
 * 类型选择弹窗触发点击监听器
 */
class TypePopupClickListener(
    private val fragment: ChartInfoFragment,
    private val popupDismissListener: TypePopupDismissListener,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        fragment.typePopup.showAtView(atView = v, listener = popupDismissListener)
    }
}
