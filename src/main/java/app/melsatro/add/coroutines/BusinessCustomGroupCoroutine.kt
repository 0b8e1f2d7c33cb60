/*
 * Loads the custom field groups for this screen from formData using operationType and melsaTroId,
 * then pre-fills two kinds of field before signalling completion. A follower field with a null or
 * empty user list gets a one-entry list built from currentUser. A customerName field gets one
 * customer entry, but only when customerId and customerName are both non-empty. Fields are edited
 * in place on the objects held in customGroups, and mutableSaveResult receives a success response
 * only after every group has been walked.
 */
package app.melsatro.add.coroutines

import app.client.internal.getResponseData
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomFieldCustomerInfo
import com.mitara.slms.bean.CustomFieldPersonInfo
import com.mitara.slms.bean.CustomFieldValue
import com.mitara.slms.ui.melsaTro.add.AddMelsaTroViewModel

suspend fun AddMelsaTroViewModel.getBusinessCustomGroup() {
    val response =
        formData.getInfo(operationType, melsaTroId)
    // If this leaves customGroups null, the safe-call loop is skipped but the success result below
    // is still posted.
    customGroups = getResponseData(response)
    customGroups?.forEach { group ->
        group.fields?.forEach { field ->
            if (field.field_name == "follower" && field.value?.user_list.isNullOrEmpty()) {
                // Keep existing followers, otherwise default to the current user
                val users = ArrayList<CustomFieldPersonInfo>().apply {
                    val existing = field.value?.user_list
                    if (existing.isNullOrEmpty()) {
                        add(
                            CustomFieldPersonInfo(
                                avatar = currentUser?.avatar,
                                department_id = currentUser?.id,
                                sex = currentUser?.gender ?: 0,
                                staff_name = currentUser?.name
                            )
                        )
                    } else {
                        addAll(existing)
                    }
                }

                // A null value gets a new CustomFieldValue; otherwise only user_list is replaced,
                // so the value's other properties are kept.
                if (field.value == null) {
                    field.value = CustomFieldValue(user_list = users)
                } else {
                    field.value?.user_list = users
                }
            }

            if (field.field_name == "customerName" && !customerId.isNullOrEmpty() && !customerName.isNullOrEmpty()) {
                val customers = CustomFieldCustomerInfo(
                    customer_id = customerId,
                    id = customerId,
                    customer_name = customerName
                )
                if (field.value == null) {
                    field.value =
                        CustomFieldValue(customer_list = listOf(customers))
                } else {
                    field.value?.customer_list = listOf(customers)
                }
            }
        }
    }
    mutableSaveResult.value = ApiResponse.success("成功", null)
}
