/*
 * Loads pages of a customer's contacts for a list screen, filtered by a name keyword; callers set
 * customerInfo and searchKeyword before requesting a page.
 */
package com.mitara.slms.ui.customer.contacts.vm

import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.bean.ListPageData
import customer.contacts.repository.CustomerContactsListRepository
import com.mitara.base.ext.dataOrNull
public class CustomerContactsListViewModel : BaseViewModel() {

    private val contactRepository = CustomerContactsListRepository()

    /**
     * Only its id is read, and only when a page is requested; if it is left null, the request
     * carries a null customerId.
     */
    public var customerInfo: CustomerInfo? = null

    public var searchKeyword: String? = null


    /**
     * Passes the page index, the current customer id, and the keyword as qName; the page size is
     * left to the repository, and the unwrapped result may be null.
     */
    public suspend fun getCustomerContactsList(currentPageIndex: Int): ListPageData<CustomerContactsBean>? {
        return contactRepository.getCustomerContactsList(
            pageNum = currentPageIndex,
            customerId = customerInfo?.id,
            qName = searchKeyword
        ).dataOrNull()
    }
}
