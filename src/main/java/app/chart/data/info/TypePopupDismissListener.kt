/*
 * On popup dismiss, unchecks the fragment's secondCheckBox; binding is dereferenced with !!, so it
 * must be set whenever the popup closes.
 */
package app.chart.data.info

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.chart.info.ChartInfoFragment

/**
 * 类型选择弹窗关闭监听
 */
class TypePopupDismissListener(private val fragment: ChartInfoFragment) : PopupShowListener() {
    override fun onDismiss(basePopupView: BasePopupView?) {
        fragment.binding!!.secondCheckBox.isChecked = false
    }
}
