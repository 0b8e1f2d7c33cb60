package app.order.servicecost.lambda

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CostType

/**
 * 费用类别选中处理
 */
class CostTypeSelectedHandler(val host: AddressPickerHost) : Function2<BottomPopItem<CostType?>, Int, Unit> {
    override fun invoke(t: BottomPopItem<CostType?>, index: Int) {
        // A null value gives a null id, but the text is still set.
        host.owner.binding.costView.setText(t.text, t.value?.id)
    }
}
