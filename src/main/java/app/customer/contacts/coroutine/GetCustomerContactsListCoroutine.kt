package app.customer.contacts.coroutine

import androidx.lifecycle.LiveDataScope
import com.mitara.base.ext.getErrorMessage
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.customer.contacts.vm.NewCustomerContactsViewModel

suspend fun LiveDataScope<ApiResponse>.getCustomerContactsListCoroutine(model: NewCustomerContactsViewModel) {
    // Exactly one value is emitted: the repository result, or an error response built from any
    // thrown failure.
    emit(
        try {
            model.formRepository.getCustomerContactsList(
                page = 1,
                clientId = 1,
                contactName = model.contactName
            )
        } catch (e: Throwable) {
            ApiResponse.error(e.getErrorMessage())
        }
    )
}
