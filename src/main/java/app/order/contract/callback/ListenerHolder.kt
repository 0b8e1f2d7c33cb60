/*
 * Handles a save result on the contract creation screen by dismissing the loading popup, toasting
 * failures and, on success, either running the supplied action at once or first asking whether to
 * sync. Either dialog choice runs UpdateInvoiceCoroutine through requestLiveData, with true for
 * sync and false for no sync. The action receives the original save response only when that
 * follow-up call succeeds.
 */
package app.order.contract.callback

import androidx.lifecycle.Observer
import com.mitara.base.ext.requestLiveData as launch
import com.mitara.base.ext.showSyncDialog
import com.mitara.base.ext.showToast
import app.order.serviceorder.contract.vm.UpdateInvoiceCoroutine
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.contract.CreateInitContractActivity

internal class ListenerHolder(
    val activity: CreateInitContractActivity,
    val action: (ApiResponse<Any?>) -> Unit,
) : Observer<ApiResponse<Any?>> {

    override fun onChanged(apiRes: ApiResponse<Any?>) {
        // This runs before the branch so the loading popup closes on both success and failure.
        activity.loadingPop?.dismiss()
        if (!apiRes.isSuccessful) {
            showToast(msg = apiRes.msg)
        } else {
            showToast(msg = "保存成功")
            val contractNo = activity.viewModel.contractNo
            // With no contract number there is nothing to sync, so the action runs directly.
            if (contractNo.isNullOrEmpty()) {
                action.invoke(apiRes)
            } else {
                activity.showSyncDialog(
                    syncTip = contractNo,
                    noSyncText = "不同步",
                    noSyncCallback = { _ ->
                        activity.showLoading()
                        launch(
                            UpdateInvoiceCoroutine(activity.viewModel, false)::run
                        ).observe(activity) {
                            // When the follow-up call fails, the action is not run and only its
                            // message is shown.
                            activity.dismissLoading()
                            if (it.isSuccessful) {
                                action.invoke(apiRes)
                            } else {
                                showToast(msg = it.msg)
                            }
                        }
                    },
                    syncText = "同步",
                    syncCallback = { _ ->
                        // 同步操作
                        activity.showLoading()
                        launch(
                            UpdateInvoiceCoroutine(activity.viewModel, true)::run
                        ).observe(activity) {
                            activity.dismissLoading()
                            if (it.isSuccessful) {
                                action.invoke(apiRes)
                            } else {
                                showToast(msg = it.msg)
                            }
                        }
                    },
                    cancelable = false
                )
            }
        }
    }
}
