/*
 * Handles the result of an urge request on the urge screen. It hides loading first. On success it
 * shows a toast, refreshes the list, opens the done detail and closes the screen. Otherwise it
 * shows the response message.
 */
package app.approval.operate.urge

import androidx.lifecycle.Observer
import com.mitara.base.ext.CommonUtils as AppUtils
import approval.nav.notifyListChanged
import approval.nav.startDoneDetail
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.approval.operate.urge.UrgeApprovalActivity

/** Handles the ViewModel's urge feedback. */
class UrgeResultObserver<T>(val host: UrgeApprovalActivity) : Observer<ApiResponse<T>> {
    override fun onChanged(value: ApiResponse<T>) {
        val resp = value
        host.dismissLoading()
        if (resp.isSuccessful) {
            AppUtils.showToast("操作成功")
            notifyListChanged()
            startDoneDetail()
            // The screen is finished only on success, so after a failure it stays open.
            host.finish()
        } else {
            AppUtils.showToast(resp.msg)
        }
    }
}
