/*
 * Starts deleting one MBOM fitting from the list fragment. It shows the fragment's popup, runs the
 * delete request with the item's id and the fragment's view model, and passes the result to
 * ListDeleteResultObserver, which reaches the fragment back through the public actions field.
 */
package app.equipment.mbom.fitting.actions

import android.view.View
import com.mitara.base.ext.requestLiveData as launchRequest
import app.equipment.mbom.coroutine.deleteMbomList
import com.mitara.slms.bean.MbomFittingBean
import com.mitara.slms.ui.equipment.mbom.EquipmentMbomListFragment

/**
 * MBOM 配件列表删除点击动作。
 * 显示加载并发起删除请求，结果交给 [ListDeleteResultObserver] 处理。
 */
class FittingDeleteAction(
    val actions: EquipmentMbomListFragment,
    private val item: MbomFittingBean
) : (View) -> Unit {

    override fun invoke(v: View) {
        actions.showPopupView()
        val model = actions.viewModel
        // The fragment is the lifecycle owner, so the result is delivered only while it is started
        // and the observer is removed when it is destroyed.
        launchRequest { deleteMbomList(model, item.id.orEmpty()) }.observe(actions, ListDeleteResultObserver(this))
    }
}
