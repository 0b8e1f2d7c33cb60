package app.ui.chart.info.popup.pullChoose

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.popup.PullChoosePop
import com.mitara.slms.ui.chart.info.view.EvaluationLayout
import app.certificates.showPopup
import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
class EvaluationSortPopupClickListener(
    val layout: EvaluationLayout
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val pop = PullChoosePop(layout.context)
        pop.showLine = false
        pop.setItems(layout.chartTypeChoices)
        pop.setOnChooseListener { view, choose, position ->
            val chartType = layout.chartType
            // Picking the chart type already shown skips the redraw.
            if (chartType != choose.value) {
                layout.chartCheckBox.setText(choose.text)
                // The cast throws if an option's value is not an Int.
                layout.chartType = choose.value as Int
                layout.refreshChart()
            }
        }
        pop.showPopup(
            atView = view,
            callback = object : PopupShowListener {
                override fun onShow(popupView: BasePopupView) {
                    layout.chartCheckBox.setChecked(false)
                }
            }
        )
    }
}
