/*
 * Turns a cost type list into bottom popup items labeled by name and shows them. On selection it
 * passes the items, the popup's list view and the chosen index to itemClick.
 */
package app.serviceCost.popup.select

import android.content.Context
import android.view.View
import com.mitara.base.ext.showBottomPopup
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CostType

class ShowCostTypePopupLambda(
    private val context: Context,
    private val itemClick: Function3<List<BottomPopItem<CostType>>, View, Int, Unit>
) : (List<CostType>?) -> Unit {
    /**
     * Set by the popup's view callback and null until the popup supplies it.
     */
    private var list: View? = null

    override fun invoke(costTypeList: List<CostType>?) {
        val popItems = mutableListOf<BottomPopItem<CostType>>().apply {
            // A null list yields an empty popup rather than an error.
            costTypeList?.forEach { scope ->
                add(BottomPopItem(scope.name, scope))
            }
        }
        // The list's own view stands for the tapped row's view.
        context.showBottomPopup("请选择费用类型", popItems, { list = it }) { _, index ->
            itemClick(popItems, list!!, index)
        }
    }
}
