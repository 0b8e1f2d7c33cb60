/*
 * Takes the chosen customer and equipment lists, stores the first id from each on the activity's
 * view model, switches the layout to child 1 and sets refreshing on.
 */
package app.renrilia.list.handler

import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.ui.renriLia.list.RenriLiaListActivity

internal class CustomerEquipmentResultLambda(
    private val activity: RenriLiaListActivity
) : (List<CustomerSearchResult>, List<EquipmentBean>) -> Unit {

    override fun invoke(
        customers: List<CustomerSearchResult>,
        equipments: List<EquipmentBean>
    ) {
        // An empty list gives null here, which clears any id that was set before.
        activity.viewModel.equipmentId = equipments.getOrNull(0)?.id
        activity.viewModel.customerAppId = customers.getOrNull(0)?.app_id
        activity.multiTypeLayout?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
