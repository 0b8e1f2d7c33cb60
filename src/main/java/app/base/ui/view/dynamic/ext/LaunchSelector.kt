package app.base.ui.view.dynamic.ext

import android.content.Context
import com.mitara.slms.bean.EquipmentBean

/**
 * The equipment picker (SelectEquipmentPop) for an equipment field: single choice, the customer
 * whose equipment it lists, its filter shown, the equipment already picked; onResult gets the
 * equipment confirmed.
 */
fun Context.launchSelector(
    isSingleSelect: Boolean,
    customer: String?,
    visibleFilter: Boolean,
    initlist: List<EquipmentBean>,
    onResult: (List<EquipmentBean>) -> Unit,
) = showEquipmentPicker(isSingleSelect, customerId = customer, selectData = initlist) {
    onResult(it ?: emptyList())
}.also { it.visibleFilter = visibleFilter }
