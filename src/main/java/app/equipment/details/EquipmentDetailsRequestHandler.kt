/*
 * Serves as the delete dialog's confirm action: it shows loading and passes the token and a
 * one-item id_list to DeleteEquipmentContinuation through requestLiveData. The result goes to
 * ApiResultObserver, tied to the activity's lifecycle.
 */
package app.equipment.details

import android.view.View
import app.user.session.UserInfoStore
import com.mitara.base.ext.requestLiveData
import com.mitara.slms.ui.equipment.details.EquipmentDetailsActivity

class EquipmentDetailsRequestHandler (val activity: EquipmentDetailsActivity) : (View) -> Unit
{
    override fun invoke(p1: View) {
        // 发起删除请求
        activity.showLoading()
        val model = activity.viewModel
        val map = HashMap<String, Any?>()
        map["token"] = UserInfoStore.getToken()
        map["id_list"] = listOf(model.equipmentId)
        requestLiveData { DeleteEquipmentContinuation(model, map).invokeSuspend() }
            .observe(activity, ApiResultObserver<Any>(this))

    }
}
