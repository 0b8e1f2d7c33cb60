package app.ui.order.service.order.detail.fitting.vm

import com.mitara.base.ext.CommonUtils as SafeParcelReader
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.fitting.vm.FittingUseViewModel

/**
 * Fetches fitting use rows for the current service order and derives per-screen
 * visibility flags from the order status and user permissions.
 */
class FittingUseDetailsLoader(private val viewModel: FittingUseViewModel) {

    /** Loads use rows, then exposes permission-driven show/hide flags for the UI. */
    suspend fun load() {
        val result = viewModel.fittingUseRepo.getFittingUseList(viewModel.remark, viewModel.keyword)
        // A failed result goes to throwError before fittingUses is touched, so the previous rows
        // stay in place.
        if (!result.isSuccessful) SafeParcelReader.throwError(result.msg)
        viewModel.fittingUses.clear()
        // Clearing first replaces rather than appends on reload; null data leaves the list empty.
        viewModel.fittingUses.addAll(result.data ?: emptyList())

        // Status 6 disables all accessory actions
        val isActive = viewModel.status != 6
        // With status 6 all three flags are false whatever the permissions.
        viewModel.showPrice=isActive && viewModel.userPermission.sales_service_business_accessory_delete
        viewModel.showDate=isActive && viewModel.userPermission.sales_service_business_accessory_add
        viewModel.showRemark=isActive && viewModel.userPermission.sales_service_business_accessory_edit
        viewModel.useResultLiveData.value = ApiResponse.success("请求成功", null)
    }

}
