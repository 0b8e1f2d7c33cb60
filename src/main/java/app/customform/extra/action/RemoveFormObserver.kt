/*
 * Receives the delete result started by ConfirmDeleteCallback and reaches the fragment through the
 * callback's click.
 */
package app.customform.extra.action

import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse

class RemoveFormObserver<T>(
    private val owner: DeleteConfirmClick.ConfirmDeleteCallback
) : Observer<T> {
    override fun onChanged(t: T) {
        val response = t as ApiResponse<*>
        // Closes the popup opened before the delete, on success and failure alike.
        owner.click.owner.dismissPopupView()
        if (response.isSuccessful) {
            // On success the popup is shown again before loadData is called.
            owner.click.owner.showPopupView()
            owner.click.owner.loadData()
        } else {
            response.msg.showToast()
        }
    }
}
