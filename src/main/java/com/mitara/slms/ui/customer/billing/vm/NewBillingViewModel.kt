package com.mitara.slms.ui.customer.billing.vm

import app.user.session.AppConfig
import app.billing.repository.BillingRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.BillingBean

class NewBillingViewModel : BaseViewModel() {
    private val repository = BillingRepository()

    var name: String? = null
    var billing: BillingBean? = null

    //Permission
    private val permissionInfo = AppConfig.getUserPermissionInfo()
    /**
     * Both flags are read once, when the view model is created, so later permission changes apply
     * only after it is recreated.
     */
    val canEditBilling = permissionInfo.customer_management_info_billing_info_edit
    val canDeleteBilling = permissionInfo.customer_management_info_billing_info_delete
}
