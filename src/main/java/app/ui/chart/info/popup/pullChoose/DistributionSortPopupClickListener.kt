package app.ui.chart.info.popup.pullChoose

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.popup.PullChoosePop
import com.mitara.slms.ui.chart.info.view.DistributionChartLayout
import app.certificates.showPopup
import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
class DistributionSortPopupClickListener(
    val layout: DistributionChartLayout
) : View.OnClickListener {
    override fun onClick(view: View) {
        val pop = PullChoosePop(layout.context)
        pop.showLine = false
        pop.setItems(layout.sortOptions)
        pop.setOnChooseListener { view, choose, position ->
            val last = layout.sortMode
            // Picking the active sort mode again is ignored. Otherwise the label, the field and
            // the callback are updated in that order.
            if (choose.value != last) {
                layout.sortCheckBox.setText(choose.text)
                // The cast throws if an option's value is not an Int.
                layout.sortMode = choose.value as Int
                layout.sortCallback.invoke(layout.sortMode)
            }
        }
        pop.showPopup(
            atView = view,
            callback = object : PopupShowListener {
                override fun onShow(popupView: BasePopupView) {
                    layout.sortCheckBox.setChecked(false)
                }
            }
        )
    }
}
