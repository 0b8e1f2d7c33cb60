/*
 * Handles the confirm button of the delete dialog. It shows loading on the info activity, runs
 * deleteMbomInfo with that activity's view model, and passes the result to
 * InfoDeleteResultObserver, which reaches the activity through dialogAction.
 */
package app.equipment.mbom.fitting.actions

import android.view.View
import com.mitara.base.ext.requestLiveData as launchRequest
import app.equipment.mbom.coroutine.deleteMbomInfo

/**
 * MBOM 详情删除确认按钮点击动作。
 * 显示加载并发起删除当前 MBOM 的请求，结果交给 [InfoDeleteResultObserver] 处理。
 */
class InfoDeleteConfirmAction(val dialogAction: InfoDeleteDialogAction) : (View) -> Unit {

    override fun invoke(v: View) {
        val activity = dialogAction.activity
        activity.showLoading()
        launchRequest { deleteMbomInfo(activity.viewModel) }.observe(activity, InfoDeleteResultObserver(this))
    }
}
