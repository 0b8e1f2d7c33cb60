/*
 * Shows a two-option picker for a common problem's visibility. On a choice, it sets the bean's
 * flag, shows a loading state and sends the bean, as a parameter map with the token added, to the
 * view model's edit call. PermissionUpdateObserver handles the result and reaches the activity and
 * bean through the callback's listener property.
 */
package app.ui.knowledgebase.commonproblem.detail

import android.view.View
import com.mitara.base.ext.CommonUtils as CommonExt
import app.problem.detail.viewmodel.editCommonProblemDetail
import app.user.session.UserInfoStore
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CommonProblemBean
import com.mitara.slms.ui.knowledgeBase.common.CommonProblemDetailActivity

class PermissionPickerClickListener(
    val activity: CommonProblemDetailActivity,
    val bean: CommonProblemBean
) : View.OnClickListener {

    override fun onClick(view: View) {
        CommonExt.showPickerDialog(
            activity, "资料权限",
            items = listOf(BottomPopItem("公开", true), BottomPopItem("不公开", false)),
            callback = PermissionSelectCallback()
        )
    }

    inner class PermissionSelectCallback : (BottomPopItem<*>, Int) -> Unit {
        val listener: PermissionPickerClickListener
            get() = this@PermissionPickerClickListener

        override fun invoke(item: BottomPopItem<*>, position: Int) {
            // The flag is set before the request is sent, so on failure the observer sets it back
            // to the opposite of the chosen value.
            bean.common = item.value as Boolean
            activity.showLoading()
            CommonExt.request {
                activity.viewModel.editCommonProblemDetail(
                    ((CommonExt.toParamMap(bean) ?: hashMapOf<String, Any>()) as HashMap<String, Any?>)
                        .apply { this["token"] = UserInfoStore.getToken() }
                )
            }.observe(activity, PermissionUpdateObserver(this, item))
        }
    }
}
