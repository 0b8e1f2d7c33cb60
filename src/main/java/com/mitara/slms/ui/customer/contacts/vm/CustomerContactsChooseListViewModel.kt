/*
 * Fetches one page of a customer's contacts for a selection list, using the customerId stored on
 * this view model.
 */
package com.mitara.slms.ui.customer.contacts.vm

import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.bean.ListPageData
import customer.contacts.repository.CustomerContactsChooseListRepository
import com.mitara.base.ext.dataOrNull
class CustomerContactsChooseListViewModel : BaseViewModel() {

    val contactRepository = CustomerContactsChooseListRepository()

    var searchKeyword: String? = null

    var customerId: String? = null

    /**
     * Asks for page currentPageIndex with a fixed page size of 20 and needInfoAddress set, then
     * unwraps the response with dataOrNull, so the result can be null.
     */
    suspend fun getCustomerContactsChooseList(currentPageIndex: Int): ListPageData<CustomerContactsBean>? {
        return contactRepository.getCustomerContactsChooseList(
            customerId = customerId,
            pageSize = 20,
            pageNum = currentPageIndex,
            needInfoAddress = true
        ).dataOrNull()
    }
}
