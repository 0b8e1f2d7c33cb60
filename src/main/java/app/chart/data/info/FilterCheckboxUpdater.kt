/*
 * Once the filter popup appears, checks the first checkbox only if the view model holds at least
 * one condition; null or empty conditions leave it unchecked.
 */
package app.chart.data.info

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.chart.info.ChartInfoFragment

class FilterCheckboxUpdater internal constructor(private val fragment: ChartInfoFragment) :
    PopupShowListener() {
    override fun onShow(popupView: BasePopupView?) {
        fragment.binding!!.firstCheckBox.isChecked =
            fragment.viewModel.conditions?.isNotEmpty() == true
    }
}
