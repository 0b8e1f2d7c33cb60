/*
 * Handles the result of deleting from the list. On success it reloads the group list through the
 * fragment's view model. On failure it dismisses the popup opened by FittingDeleteAction and shows
 * the response message as a toast.
 */
package app.equipment.mbom.fitting.actions

import androidx.lifecycle.Observer
import com.mitara.base.ext.toast as showFailure
import com.mitara.slms.bean.ApiResponse

/**
 * MBOM 配件列表删除结果观察者：成功后重新加载列表，失败则关闭弹窗并提示错误信息。
 */
class ListDeleteResultObserver<T : Any>(private val action: FittingDeleteAction) :
    Observer<T> {

    override fun onChanged(u: T) {
        u as ApiResponse<*>
        if (u.isSuccessful) {
            action.actions.viewModel.getMBOMGroupList()
        } else {
            action.actions.dismissPopupView()
            showFailure(u.msg)
        }
    }
}
