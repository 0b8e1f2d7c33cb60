package app.base.ui.view.dynamic.ext

import android.content.Context
import com.mitara.base.ext.showPopup
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.popup.equipment.SelectEquipmentPop

/**
 * The equipment picker drawer (SelectEquipmentPop): single choice when hasChoiceMode, its title,
 * the customer and work order it lists the equipment of, the equipment already picked; callback
 * gets the equipment confirmed.
 */
fun Context.showEquipmentPicker(
    hasChoiceMode: Boolean,
    title: String? = null,
    customerId: String? = null,
    workOrderId: String? = null,
    selectData: List<EquipmentBean>? = null,
    callback: (List<EquipmentBean>?) -> Unit,
): SelectEquipmentPop = SelectEquipmentPop(this).also {
    it.singleChoice = hasChoiceMode
    if (title != null) it.title = title
    it.setAssociateCustomerAppId(customerId)
    it.setAssociateWorkOrderId(workOrderId)
    it.defaultSelectedList = selectData
    it.setOnResultListener(callback)
}.showPopup()
