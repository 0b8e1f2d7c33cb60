package app.base.core.util.view.helper

import android.content.Context
import app.serviceCost.popup.select.ShowCostTypePopupLambda
import com.mitara.base.ext.showPopup
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.ui.order.serviceCost.popup.SelectCostTypePopup

/**
 * The cost type picker: SelectCostTypePopup loads the cost types, ShowCostTypePopupLambda lists
 * them; handler gets the item tapped (its value the CostType) and its index.
 */
fun Context.showCostTypePicker(handler: (BottomPopItem<*>, Int) -> Unit): SelectCostTypePopup =
    SelectCostTypePopup(this).also { popup ->
        popup.onCostTypesSelected = ShowCostTypePopupLambda(this) { items, _, index -> handler(items[index], index) }
    }.showPopup()
