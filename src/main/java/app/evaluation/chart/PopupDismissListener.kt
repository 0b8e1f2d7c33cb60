/*
 * Unchecks the holder layout's select checkbox on popup dismissal, so the toggle matches the
 * closed popup.
 */
package app.evaluation.chart

import app.popup.DismissCallback
import com.lxj.xpopup.core.BasePopupView

/**
 * 描述：弹窗消失监听器
 */
class PopupDismissListener(private val outerHolder: ChartHolder) : DismissCallback() {

    override fun onDismiss(basePopupView: BasePopupView?) {
        outerHolder.layout.selectCheckBox.isChecked = false
    }
}
