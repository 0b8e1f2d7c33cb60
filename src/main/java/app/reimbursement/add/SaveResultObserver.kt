/*
 * Handles the save response: it dismisses loading, then on success toasts, notifies the list,
 * calls startCopyDetail and finishes the activity; on failure it toasts response.msg.
 */
package app.reimbursement.add

import androidx.lifecycle.Observer
import approval.nav.notifyListChanged
import approval.nav.startCopyDetail
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.approval.reimbursement.add.AddReimbursementOrderActivity

/** 保存结果 — 成功后提示并关闭当前页，失败时提示错误信息。 */
internal class SaveResultObserver<T : Any>(private val activity: AddReimbursementOrderActivity) :
    Observer<T> {
    override fun onChanged(t: T) {
        // The unchecked cast means a value that is not an ApiResponse throws ClassCastException
        // here.
        val response = t as ApiResponse<*>
        activity.dismissLoading()
        if (response.isSuccessful) {
            showToast("保存成功")
            notifyListChanged()
            startCopyDetail()
            activity.finish()
        } else {
            showToast(response.msg)
        }
    }
}
