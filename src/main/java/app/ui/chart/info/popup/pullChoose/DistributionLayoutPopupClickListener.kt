package app.ui.chart.info.popup.pullChoose

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.popup.PullChoosePop
import com.mitara.slms.ui.chart.info.view.DistributionChartLayout
import app.certificates.showPopup
import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
class DistributionLayoutPopupClickListener(
    val layout: DistributionChartLayout
) : View.OnClickListener {
    override fun onClick(view: View) {
        val pop = PullChoosePop(layout.context)
        pop.showLine = false
        pop.setItems(layout.optionBuffer)
        pop.setOnChooseListener { view, choose, position ->
            val last = layout.chartType
            if (last != choose.value) {
                // This is read before chartType is overwritten, because afterwards it would
                // reflect the new type.
                val lastBarLine = layout.chartType == 1
                layout.chartCheckBox.setText(choose.text)
                layout.chartType = choose.value as Int
                layout.refreshChart()
                val nowBarLine = layout.chartType == 1
                //切换前或切换后为类型1时，重新构建排序选项
                if (lastBarLine || nowBarLine) {
                    layout.buildSortOptions()
                    //选中
                    for (item in layout.sortOptions) {
                        if (item.select) {
                            layout.sortCheckBox.setText(item.text)
                        }
                    }
                }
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
