/*
 * Handles a contacts page load: it dismisses loading, then on success updates the paging view with
 * the page captured at construction, otherwise toasts the error.
 */
package app.customer.contacts

import androidx.lifecycle.Observer
import com.mitara.slms.bean.ApiResponse
import com.mitara.base.ext.showToast

class ContactsLoadObserver<T>(private val owner: ListPresenter, private val page: Int) : Observer<T> {

    override fun onChanged(value: T) {
        val result = value as ApiResponse<*>
        owner.fragment.dismissLoading()
        if (result.isSuccessful) {
            owner.fragment.pagingView.updatePage(page)
            val list = owner.fragment.pagingView.items
            // The refresh indicator is finished here only when the list is null or empty.
            if (list.isNullOrEmpty()) {
                owner.fragment.smartRefreshLayout?.finishRefresh()
            }
        } else {
            showToast(result.msg)
        }
    }
}
