/*
 * Submits the end of a work order. It shows the loading state and gathers the form parameters and
 * the sync switch. Whether the view model has an approval id decides which of two requests is
 * sent. Either request is wrapped by requestLiveData and observed by SubmitResultObserver, which
 * hides the loading state and handles the outcome.
 */
package app.workorder.end

import com.mitara.base.ext.requestLiveData
import app.user.session.UserInfoStore
import com.mitara.slms.ui.dc.DCCommonController
import com.mitara.slms.ui.order.workOrder.end.EndWorkOrderActivity
import app.core.module.api.service.submitFinishWorkOrder

internal class SubmitRequestAction(
    val host: EndWorkOrderActivity,
    private val type: Int,
    private val dcController: DCCommonController,
) : () -> Unit {
    override fun invoke() {
        val activity = host
        activity.showLoading()
        val viewModel = activity.viewModel
        // The switch is read once at submit time, so toggling it afterwards does not change this
        // request.
        val autoSynDeviceMaintenanceTime = activity.binding.switchView.isOpened
        val params = dcController.getCommonAllParams()
        val approvalId = viewModel.approvalId
        val liveData =
            if (approvalId.isNullOrEmpty()) {
                // 没有审批 id 时带上定位信息直接结束工单
                requestLiveData {
                    viewModel.repository.endWorkOrder(
                        type,
                        viewModel.workId.orEmpty(),
                        viewModel.latitude,
                        viewModel.longitude,
                        autoSynDeviceMaintenanceTime,
                        params,
                    )
                }
            } else {
                // 按表单字段组装参数提交，部分字段名需要映射成接口参数名
                requestLiveData {
                    // The token, type and approval id go in first, so a form field with one of
                    // those names would overwrite them.
                    val map = HashMap<String, Any?>()
                    map["token"] = UserInfoStore.getToken()
                    map["finishWorkOrderType"] = type
                    map["id"] = viewModel.approvalId
                    // Fields are copied in list order: a later duplicate name replaces an earlier
                    // value, and every null name shares the empty-string key.
                    for (cond in params) {
                        when (cond.field_name) {
                            "effectiveHours" -> map["workingHours"] = cond.value
                            "hitchReason" -> map["reason"] = cond.value
                            "handleMethod" -> map["method"] = cond.value
                            else -> map[cond.field_name ?: ""] = cond.value
                        }
                    }
                    viewModel.repository.api.submitFinishWorkOrder(map)
                }
            }
        // The observer is tied to the activity's lifecycle, so no result is delivered once the
        // activity is destroyed.
        liveData.observe(activity, SubmitResultObserver(this))
    }
}
