/*
 * Loads the send-work-order configuration, view items and service order details on the IO
 * dispatcher. It then copies the order's customer, address and contact values into the repository.
 * From that state it rebuilds repository.dcDataList as four form fields: customer, service
 * address, contact and phone. The fields are built only after both parallel loads have joined,
 * since every field reads repository state those loads fill.
 */
package app.order.sendworkorder

import app.input.type.InputType
import com.mitara.slms.bean.AddressBean
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.bean.DCCustomerData
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.SendWorkOrderViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * The handler is read from the ref at each launch, so both child jobs get whatever handler the ref
 * holds at that moment.
 */
internal suspend fun SendWorkOrderViewModel.getInfoData(exceptionHandler: Ref.ObjectRef<CoroutineExceptionHandler>) {
    withContext(Dispatchers.IO) {
        // The config call completes before either parallel load starts.
        repository.getSendOrderConfig()
        // View items and order details are loaded in parallel
        listOf(
            launch(exceptionHandler.element) {
                repository.getSendWorkOrderViewItems(serviceType?.name)
            }, launch(exceptionHandler.element) {
                repository.getServiceOrderDetails(orderId)
            }
        ).joinAll()
    }
    // When serviceOrderInfo is null, customer, address, workOrderId and workOrderType keep the
    // values the repository already held.
    repository.serviceOrderInfo?.let { it ->
        val customerId = it.customerId
        val customerAppId = it.customerAppId
        // A customer exists if either id is non-empty; customerId "" with customerAppId null gives
        // null, which sets the first field's refresh to true.
        repository.customer =
            if (customerId.isNullOrEmpty() && customerAppId.isNullOrEmpty()) null else CustomerBean(
                customerId = customerId,
                customerAppId = customerAppId,
                name = it.customerName
            )
        repository.address = AddressBean(
            country = it.serviceAddressCountry,
            province = it.serviceAddressProvince,
            city = it.serviceAddressCity,
            district = it.serviceAddressDistrict,
            address = it.serviceAddress,
            lat = it.serviceAddressLat,
            lng = it.serviceAddressLng
        )
        repository.workOrderId = it.contact
        repository.workOrderType = it.contactPhone
    }
    // Clearing first keeps repeated calls from appending a second set of fields.
    repository.dcDataList.clear()
    repository.dcDataList.add(
        DCData(
            type = "text",
            fieldName = "customerId",
            title = "客户",
            text = "请输入",
            enable = true,
            refresh = repository.customer == null,
            customerItems = repository.customer?.let { DCCustomerData(customers = listOf(it)) },
        )
    )
    val address = repository.address?.address
    // True when the address text is null or empty, when lat or lng passes isEmpty1, or when no
    // address was set.
    val addressRefresh =
        address.isNullOrEmpty() || repository.address?.lat.isEmpty1() || repository.address?.lng.isEmpty1() || repository.address == null

    repository.dcDataList.add(
        DCData(
            type = "address",
            fieldName = "serviceAddress",
            title = "服务地址",
            text = "请选择",
            enable = true,
            refresh = repository.anyEmpty(
                repository.customer?.name,
                repository.workOrderId,
                repository.workOrderType
            ) || addressRefresh,
            address = repository.address,
        )
    )
    repository.dcDataList.add(
        DCData(
            type = "text",
            fieldName = "contact",
            title = "联系人",
            text = "请输入",
            enable = false,
            refresh = repository.anyEmpty(
                repository.customer?.name,
                repository.workOrderId,
                repository.workOrderType
            ) || addressRefresh,
            textState = repository.workOrderId?.let {
                // When workOrderId is null, the contact field's textState stays null.
                DCTextData(
                    value = it
                )
            },
        )
    )
    repository.dcDataList.add(
        DCData(
            type = "text",
            fieldName = "contactPhone",
            title = "电话",
            text = "请输入",
            enable = false,
            refresh = repository.anyEmpty(
                repository.customer?.name,
                repository.workOrderId,
                repository.workOrderType
            ) || addressRefresh,
            textState = repository.workOrderType?.let {
                // The phone field always gets a DCTextData with PHONE input, left without a value
                // when workOrderType is null.
                DCTextData(
                    inputType = InputType.PHONE,
                    value = it
                )
            } ?: DCTextData(
                inputType = InputType.PHONE
            ),
        )
    )
    // Runs on the caller's context after withContext has returned and the list is complete.
    result.value = ApiResponse.success()
}
