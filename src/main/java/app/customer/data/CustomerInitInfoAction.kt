/*
 * Calls getCustomerInfo, then rebuilds moreItems from the permission flags in a fixed order, and
 * finally marks both actionResult and loadResult as successful.
 */
package app.customer.data

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.vm.CustomerDetailsViewModel

suspend fun CustomerDetailsViewModel.CustomerInitInfoAction() {
    this.getCustomerInfo()
    // Clearing first keeps repeated calls from appending duplicate menu entries.
    moreItems.clear()
    if (canEdit) {
        moreItems.add(this.editItem)
    }
    if (canAddBillingInfo) {
        moreItems.add(this.invoiceItem)
    }
    if (canAddSalesServiceBusiness) {
        moreItems.add(this.serviceReportItem)
    }
    if (canAddBusiness) {
        moreItems.add(this.addBusinessItem)
    }
    if (canAddEquipment) {
        moreItems.add(this.addEquipmentItem)
    }
    if (canDelete) {
        moreItems.add(this.deleteItem)
    }
    actionResult.value = ApiResponse.success()
    loadResult.value = ApiResponse.success()
}
