/*
 * Bottom popup callback that shows the picked item's text in the fourth selector and stores its
 * CostType id.
 */
package app.order.servicecost.lambda

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CostType
import com.mitara.slms.ui.order.serviceCost.view.ServiceCostView

/**
 * 费用类别选中处理
 */
class CostTypeSelectedHandler(val host: ServiceCostView) : Function2<BottomPopItem<*>, Int, Unit> {
    override fun invoke(t: BottomPopItem<*>, index: Int) {
        // A null value stores a null id, and the index is ignored.
        host.binding.fourthSelect.setText(t.text, (t.value as CostType?)?.id)
    }
}
