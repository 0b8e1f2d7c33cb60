/*
 * Reacts to a delete response by hiding the loading indicator, then either refreshing all approval
 * lists and closing the screen, or showing the server message.
 */
package approval.detail.click

import androidx.lifecycle.Observer
import com.mitara.base.ext.CommonUtils
import approval.nav.notifyListChanged
import com.mitara.slms.bean.ApiResponse

class DeleteObserver<T>(val action: DeleteReimbursementLambda) : Observer<T> {

    override fun onChanged(response: T) {
        // The cast throws if the emitted value is not an ApiResponse.
        response as ApiResponse<*>
        action.confirm.handler.dismissLoading()
        if (response.isSuccessful) {
            CommonUtils.showToast("删除成功")
            notifyListChanged()
            action.confirm.handler.finish()
        } else {
            CommonUtils.showToast(response.msg)
        }
    }

}
