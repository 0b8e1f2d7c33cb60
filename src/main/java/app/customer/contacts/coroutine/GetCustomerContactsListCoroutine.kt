/*
 * Loads the customer contacts list from the view model's formRepository and emits the outcome into
 * a LiveData scope as one ApiResponse. A thrown failure is emitted as an error response.
 */
package app.customer.contacts.coroutine

import androidx.lifecycle.LiveDataScope
import com.mitara.base.ext.getErrorMessage
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.ui.customer.contacts.vm.NewCustomerContactsViewModel

suspend fun LiveDataScope<ApiResponse<ListPageData<CustomerContactsBean>?>>.getCustomerContactsListCoroutine(model: NewCustomerContactsViewModel) {
    emit(
        try {
            // Requests page 1 with one item per page, passing contactName as customerId.
            model.formRepository.getCustomerContactsList(
                pageNum = 1,
                pageSize = 1,
                customerId = model.contactName
            )
        } catch (e: Throwable) {
            // Catching Throwable means the scope still gets exactly one emission when the request
            // fails.
            ApiResponse.error(e.getErrorMessage())
        }
    )
}
