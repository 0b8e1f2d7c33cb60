package app.order.serviceorder.submit

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BaseSelect
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderViewModel
import kotlinx.coroutines.flow.flow
import com.mitara.base.ext.unwrapData

// Emits an error when the customer has no equipment on record, otherwise the loaded page.
fun SubmitServiceOrderViewModel.isThereEquipment(body: HashMap<String, Any?>) = flow {
    // A null response and an empty result list both count as no equipment, so neither one reaches
    // the success branch.
    val result = unwrapData(submitRequest.getCoroutineEquipmentList(body))
    if (result?.result.isNullOrEmpty()) {
        emit(ApiResponse.error<ListPageData<BaseSelect>>("客户未录入设备"))
    } else {
        emit(ApiResponse.success(data = result))
    }
}
