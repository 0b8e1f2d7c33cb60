/*
 * Opens a pull-down of the evaluation layout's score choices and switches the evaluation type. A
 * new type updates the type checkbox text, stores the string, shows the label checkbox only for
 * "labels", retitles the subject view and reports the type through typeCallBack. Showing the popup
 * unchecks the type checkbox.
 */
package app.ui.chart.info.popup.pullChoose

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.popup.PullChoosePop
import com.mitara.slms.ui.chart.info.view.EvaluationLayout
import com.mitara.base.ext.showPopup
import app.image2.show
import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
class EvaluationLayoutPopupClickListener(
    val layout: EvaluationLayout
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val pop = PullChoosePop(layout.context)
        pop.showLine = false
        pop.setItems(layout.scoreChoices)
        pop.setOnChooseListener { view, choose, position ->
            if (layout.evaluateType != choose.value) {
                layout.typeCheckBox.setText(choose.text)
                layout.evaluateType = choose.value as String
                layout.labelCheckBox.show(layout.evaluateType == "labels")
                // The title is built from the type: "labels" gives the label-distribution wording,
                // and any other value gives the star-count wording.
                layout.subjectView.setText(
                    StringBuilder("评价").append(if (layout.evaluateType == "labels") "标签" else "星数")
                        .append("分布统计")
                )
                layout.typeCallBack.invoke(layout.evaluateType!!)
            }
        }
        pop.showPopup(
            view = view,
            callback = object : PopupShowListener() {
                override fun onShow(popupView: BasePopupView) {
                    layout.typeCheckBox.setChecked(false)
                }
            }
        )
    }
}
