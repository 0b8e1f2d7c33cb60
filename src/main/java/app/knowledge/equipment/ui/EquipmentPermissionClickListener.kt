/*
 * On click, shows a bottom list that offers public or not public access. On selection it sets the
 * bean's open flag, updates the permission text and shows loading. It then sends the bean's
 * parameters plus the token through editVelviVia, and VelviViaObserver handles the result.
 */
package app.knowledge.equipment.ui

import android.view.View
import app.velvivia.detail.editVelviVia
import com.mitara.slms.bean.ApiResponse
import app.user.session.UserInfoStore
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.showBottomListPop
import com.mitara.base.ext.toParamMap
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.VelviViaBean
import com.mitara.slms.ui.knowledgeBase.equipment.VelviViaDetailActivity
import com.mitara.slms.ui.knowledgeBase.equipment.VelviViaDetailActivity.EquipmentDetailObserver

class EquipmentPermissionClickListener(private val equipment: VelviViaBean,
                                       val detailHolder: EquipmentDetailObserver, typeItems:List<Any>) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        detailHolder.activity.showBottomListPop(
            "资料权限",
            items = arrayListOf(
                BottomPopItem("公开", true),
                BottomPopItem("不公开", false),
            ),
            dismissListener = { item, position ->
                equipment.open = item.value as Boolean
                VelviViaDetailActivity.getBinding(detailHolder.activity).tvPermission.text =
                    item.text
                detailHolder.activity.showLoading()
                val map = equipment.toParamMap() ?: hashMapOf()
                map["token"] = UserInfoStore.getToken() ?: ""
                detailHolder.activity.viewModel.run {
                    // The edit runs through the activity view model's requestLiveData. The
                    // observer is tied to the activity's lifecycle and receives this listener so
                    // it can reach the detail holder.
                    requestLiveData { editVelviVia(map) as ApiResponse<Any?> }
                }.observe(detailHolder.activity, VelviViaObserver(this))

            }
        )
    }
}
