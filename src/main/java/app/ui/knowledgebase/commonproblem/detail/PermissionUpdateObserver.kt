/*
 * Handles the edit response. It always clears the loading state first. On success it shows a
 * toast, pops back toward the list fragment and updates the permission label. On failure it
 * restores the bean's flag and shows the response message.
 */
package app.ui.knowledgebase.commonproblem.detail

import androidx.lifecycle.Observer
import com.mitara.base.ext.CommonUtils as CommonExt
import app.ui.knowledgebase.commonproblem.detail.PermissionPickerClickListener.PermissionSelectCallback
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.ui.knowledgeBase.common.CommonProblemListFragment

class PermissionUpdateObserver(
    private val owner: PermissionSelectCallback,
    private val permissionItem: BottomPopItem<*>
) : Observer<ApiResponse<*>> {

    override fun onChanged(it: ApiResponse<*>) {
        owner.listener.activity.dismissLoading()
        if (it.isSuccessful) {
            CommonExt.showToast("修改成功")
            CommonExt.popTo(CommonProblemListFragment::class, 2)
            // The label changes only after the response reports success, so a failed edit leaves
            // the old text showing.
            owner.listener.activity.binding.let {
                view -> view.tvPermission.text = permissionItem.text
            }
        } else {
            // 修改失败
            owner.listener.bean.common = !(permissionItem.value as Boolean)
            CommonExt.showToast(it.msg)
        }
    }
}
