package app.serviceCost.popup.select

import android.content.Context
import android.view.View
import com.mitara.base.ext.CommonUtils as CommonExt
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CostType

class ShowCostTypePopupLambda(
    private val context: Context,
    private val itemClick: Function3<List<BottomPopItem>, View, Int, Unit>
) : (List<CostType>?) -> Unit {
    override fun invoke(costTypeList: List<CostType>?) {
        val popItems = mutableListOf<BottomPopItem>().apply {
            // A null list still shows the popup, just empty. Each item carries its CostType for
            // the click handler.
            costTypeList?.forEach { scope ->
                add(BottomPopItem(scope.name, scope))
            }
        }
        CommonExt.showBottomPopup(
            context,
            "请选择费用类型",
            null,
            popItems,
            null,
            itemClick,
            10
        )
    }
}
