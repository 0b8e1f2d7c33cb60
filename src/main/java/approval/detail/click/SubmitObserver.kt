/*
 * Handles the submit response started by SubmitAction: dismisses the loading it showed, then
 * refreshes all lists and closes on success, or toasts the server message.
 */
package approval.detail.click

import androidx.lifecycle.Observer
import com.mitara.base.ext.CommonUtils
import approval.nav.notifyListChanged
import com.mitara.slms.bean.ApiResponse

class SubmitObserver<T>(val action: SubmitAction) : Observer<T> {

    override fun onChanged(response: T) {
        response as ApiResponse<*>
        action.outer.outer.dismissLoading()
        if (response.isSuccessful) {
            CommonUtils.showToast("提交成功")
            notifyListChanged()
            action.outer.outer.finish()
        } else {
            CommonUtils.showToast(response.msg)
        }
    }

}
