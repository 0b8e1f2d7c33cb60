/*
 * Extends the add-equipment view model to fetch the "equipment" custom groups for its equipmentId.
 * When a default customer exists, it pre-fills the customerName field, then emits the list as a
 * success.
 */
package app.equipment.add.data

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomFieldCustomerInfo
import com.mitara.slms.bean.CustomFieldValue
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.ui.equipment.add.AddEquipmentViewModel
import kotlinx.coroutines.flow.FlowCollector
import com.mitara.base.ext.unwrapData

suspend fun AddEquipmentViewModel.CustomGroupListLambda(
    collector: FlowCollector<ApiResponse<List<CustomGroup>?>>,
    operation: String
) {
    val response = dataHolder.getEquipmentCustomGroupList("equipment", operation, equipmentId)
    // unwrapData turns the response into a list that may be null.
    val customGroupList = unwrapData(response)
    // When there is no default customer, the groups are emitted exactly as the server returned
    // them.
    if (null != defaultCustomer) {
        customGroupList?.forEach {
            it.fields?.forEach { filed ->
                if (filed.field_name == "customerName") {
                    // Pre-fill the customer field with the default customer when it is still empty
                    if (filed.value?.customer_list.isNullOrEmpty()) {
                        // This replaces the entire value object with one that holds only a single
                        // customer entry built from the default customer's id, app id and name.
                        filed.value =
                            CustomFieldValue(
                                customer_list = listOf(
                                    CustomFieldCustomerInfo(
                                        defaultCustomer?.id,
                                        defaultCustomer?.customerAppId,
                                        defaultCustomer?.name
                                    )
                                )
                            )
                    }
                }
            }
        }
    }
    // A null list becomes an empty list, so collectors always receive a success with non-null
    // data.
    collector.emit(ApiResponse.success(data = customGroupList ?: emptyList()))
}
