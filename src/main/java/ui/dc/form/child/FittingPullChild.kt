/*
 * Makes a pull child's select view open a multi-choice fitting popup on click. A new popup is
 * built on each click and seeded with selectedFittings. Its result goes to
 * FittingSelectionHandler, which refills that list and writes the labels and ids to the view.
 */
package ui.dc.form.child

import android.content.Context
import android.view.View
import com.mitara.base.ext.CommonUtils as UiHelper
import app.fitting.select.FittingSelectAction
import app.network.style.DcStyle
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.ui.dc.child.DCPull
import com.mitara.slms.ui.order.serviceOrder.fitting.create.popup.SelectFittingPop
import com.mitara.view.select.SelectView

// Pull child whose select view opens a multi-choice fitting picker; FittingSelectionHandler takes the result.
class FittingPullChild(
    context: Context,
    style: DcStyle,
    dcData: DCData
) : DCPull(context, style, dcData) {

    val context = context
    /**
     * This list outlives each popup, so picks made earlier are passed back in as the default
     * selection the next time the popup opens.
     */
    val selectedFittings: MutableList<FittingBean> = ArrayList()

    override fun buildFormChild(): View {
        val view = super.buildFormChild()
        if (view is SelectView) {
            view.bindClick {
                UiHelper.showPopup(
                    popup = SelectFittingPop(context).apply {
                        title = "选择配件"
                        singleChoice = false
                        defaultSelectedList = selectedFittings
                        setOnResultListener(FittingSelectionHandler(this@FittingPullChild, view))
                    },
                    action = FittingSelectAction,
                )
            }
        }
        return view
    }
}
