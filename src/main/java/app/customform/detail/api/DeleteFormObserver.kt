/*
 * Handles the delete result. Loading is dismissed first, so it closes on either outcome. Success
 * sends an event to the list screen and closes the detail screen, and failure shows the server
 * message as a toast.
 */
package app.customform.detail.api

import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import com.mitara.base.ext.postEvent
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.customForm.list.CustomFormListActivity

class DeleteFormObserver<T>(val owner: DeleteButtonClickListener) : Observer<T> {
    override fun onChanged(data: T) {
        val response = data as ApiResponse<*>
        owner.moreItemClickListener.host.dismissLoading()
        if (response.isSuccessful) {
            postEvent(CustomFormListActivity::class, 1)
            owner.moreItemClickListener.host.finish()
        } else {
            showToast(response.msg)
        }
    }
}
