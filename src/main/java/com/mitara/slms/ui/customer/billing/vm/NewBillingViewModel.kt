/*
 * Holds a customer id, a name and a BillingBean, together with a billing repository. The edit and
 * delete permission flags are read once, when the view model is created.
 */
package com.mitara.slms.ui.customer.billing.vm

import app.user.session.AppConfig
import app.billing.repository.BillingRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.BillingBean

class NewBillingViewModel : BaseViewModel() {
    val billingRepository = BillingRepository()

    var customerId: String? = null

    var name: String? = null
    var billingBean: BillingBean? = null

    //Permission
    private val permissionInfo = AppConfig.getUserPermissionInfo()
    /**
     * These values stay fixed for the view model's lifetime, even if the permission info changes
     * later.
     */
    val canEdit = permissionInfo.customer_management_info_billing_info_edit
    val showDelete = permissionInfo.customer_management_info_billing_info_delete
}
