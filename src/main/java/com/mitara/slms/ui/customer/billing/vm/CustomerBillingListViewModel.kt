/*
 * Loads one page of billing records, ten per page, for the customer in customerInfo, and unwraps
 * the repository response into ListPageData.
 */
package com.mitara.slms.ui.customer.billing.vm

import com.mitara.base.ext.unwrap as unwrapResponse
import app.billing.repository.BillingListRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.BillingBean
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.bean.ListPageData

class CustomerBillingListViewModel : BaseViewModel() {
    /**
     * The list fragment sets this from its arguments; while it is null, the query goes out without
     * a customer id.
     */
    var customerInfo: CustomerInfo? = null

    private val repository = BillingListRepository()

    suspend fun getBillingInfoList(page: Int): ListPageData<BillingBean>? {
        return repository.getBillingList(
            10, page,
            customerInfo?.id
        )
            .unwrapResponse()
    }
}
