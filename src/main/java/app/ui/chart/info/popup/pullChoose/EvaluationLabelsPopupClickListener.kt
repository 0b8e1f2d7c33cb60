package app.ui.chart.info.popup.pullChoose

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.popup.PullChoosePop
import com.mitara.slms.ui.chart.info.view.EvaluationLayout
import app.certificates.showPopup
import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
//标签选择
class EvaluationLabelsPopupClickListener(
    val layout: EvaluationLayout
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val pop = PullChoosePop(layout.context)
        pop.showLine = false
        pop.setItems(layout.labelChoices)
        pop.setOnChooseListener { view, choose, position ->
            val selectedLabelIds = layout.selectedLabelIds
            // This compares the lists by content, so picking the same ids in the same order fires
            // no callback.
            if (selectedLabelIds != choose.value) {
                layout.labelCheckBox.setText(choose.text)
                // Option values are cast unchecked to List<Int>.
                layout.selectedLabelIds = choose.value as List<Int>
                layout.labelCallBack.invoke(layout.selectedLabelIds)
            }
        }
        pop.showPopup(
            atView = view,
            callback = object : PopupShowListener {
                override fun onShow(popupView: BasePopupView) {
                    layout.labelCheckBox.setChecked(false)
                }
            }
        )
    }
}
