package app.approval.operate.urge

import androidx.lifecycle.Observer
import app.client.internal.AppUtils
import approval.nav.notifyListChanged
import approval.nav.startDoneDetail
import com.mitara.slms.bean.ApiResponse

/** Handles the ViewModel's urge feedback. */
class UrgeResultObserver<T>(val host: ApprovalHost) : Observer<ApiResponse<T>> {
    override fun onChanged(value: ApiResponse<T>) {
        val resp = value
        // Dismissed before branching so loading closes on success and failure alike.
        host.activity.dismissLoading()
        if (resp.isSuccessful) {
            AppUtils.showToast("操作成功")
            notifyListChanged()
            startDoneDetail()
            // Finish runs last, after the list refresh and detail start.
            host.activity.finish()
        } else {
            AppUtils.showToast(resp.msg)
        }
    }
}
