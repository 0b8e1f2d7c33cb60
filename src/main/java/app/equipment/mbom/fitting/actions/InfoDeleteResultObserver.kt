/*
 * Handles the result of deleting from the info page. It always dismisses the loading shown by
 * InfoDeleteConfirmAction first. On success it posts an event to EquipmentMbomListFragment and
 * finishes the activity; otherwise it shows the response message as a toast.
 */
package app.equipment.mbom.fitting.actions

import androidx.lifecycle.Observer
import com.mitara.base.ext.postEvent as post
import com.mitara.base.ext.toast as showFailure
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.mbom.EquipmentMbomListFragment

/**
 * MBOM 详情删除结果观察者：成功后向列表发送事件并关闭详情页，失败则提示错误信息。
 */
class InfoDeleteResultObserver<T : Any>(private val action: InfoDeleteConfirmAction) :
    Observer<T> {

    override fun onChanged(u: T) {
        u as ApiResponse<*>
        action.dialogAction.activity.dismissLoading()
        if (u.isSuccessful) {
            EquipmentMbomListFragment::class.post(4)
            action.dialogAction.activity.finish()
        } else {
            showFailure(u.msg)
        }
    }
}
