package app.order.sendworkorder

import app.input.type.InputType
import com.mitara.base.ext.errorMessage
import com.mitara.slms.bean.AddressBean
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.bean.DCCustomerData
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.SendWorkOrderViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Loads what the send screen shows: the service order and the send settings together, then the
 * work-order fields of the chosen service type, and the customer form (customer, service address,
 * contact and phone) filled from the service order, as getInfoData builds it; success is posted on
 * the model's result.
 */
suspend fun loadInfoData(model: SendWorkOrderViewModel, handler: CoroutineExceptionHandler) = coroutineScope {
    val repository = model.repository
    listOf(
        async(handler) { repository.getServiceOrderDetails(model.orderId) },
        async(handler) { repository.getSendOrderConfig() },
    ).awaitAll()
    repository.getSendWorkOrderViewItems(model.serviceType?.name.orEmpty())
    val info = repository.serviceOrderInfo
    val customer = info?.takeIf { !it.customerId.isNullOrEmpty() || !it.customerAppId.isNullOrEmpty() }
        ?.let { CustomerBean(it.customerId, it.customerAppId, it.customerName) }
    val address = info?.let { AddressBean(address = it.serviceAddress, lng = it.serviceAddressLng, lat = it.serviceAddressLat) }
    repository.dcDataList.clear()
    repository.dcDataList.add(DCData(type = "text", fieldName = "customerId", title = "客户", hint = "请输入", edit = true,
        customerData = customer?.let { DCCustomerData(customerValue = listOf(it)) }))
    repository.dcDataList.add(DCData(type = "address", fieldName = "serviceAddress", title = "服务地址", hint = "请选择", edit = true, anyData = address))
    repository.dcDataList.add(DCData(type = "text", fieldName = "contact", title = "联系人", hint = "请输入", edit = false,
        textData = DCTextData(value = info?.contact)))
    repository.dcDataList.add(DCData(type = "text", fieldName = "contactPhone", title = "电话", hint = "请输入", edit = false,
        textData = DCTextData(textModel = InputType.PHONE, value = info?.contactPhone)))
    model.result.postValue(ApiResponse.success())
}

/** A failed load is posted on the model's result with the error's message. */
fun handleInfoDataError(model: SendWorkOrderViewModel, throwable: Throwable) {
    model.result.postValue(ApiResponse.error(errorMessage(throwable)))
}
