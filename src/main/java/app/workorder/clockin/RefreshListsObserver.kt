/*
 * Observes a request result for an activity host. It dismisses the host's loading indicator, then
 * branches on the outcome. On success it posts a refresh event for each of five screens; on
 * failure it shows the server message and runs the caller's error callback.
 */
package app.workorder.clockin

import androidx.lifecycle.Observer
import com.mitara.base.ext.postEvent as notifyRefresh
import com.mitara.base.activity.BaseAppCompatActivity as ActivityHost
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

/**
 * 刷新主要界面的观察器
 * @param host 承载 Observer 的宿主
 */
class RefreshListsObserver<T>(val host: ActivityHost, val error: () -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        // The star projection accepts any ApiResponse payload; only isSuccessful and msg are read.
        // A value that is not an ApiResponse throws ClassCastException.
        val response = t as ApiResponse<*>
        // Runs before the branch, so loading closes whatever the outcome.
        host.dismissLoading()
        if (response.isSuccessful) {
            // 获取数据成功，刷新相关界面
            notifyRefresh(WorkOrderManagerActivity::class, 1)           // 刷新工单管理界面
            // Each target gets its own number (1, 3, 2, 2, 1 in order). Changing one post leaves
            // the others unaffected.
            notifyRefresh(AfterSalesActivity::class, 3)                 // 刷新服务工单界面
            notifyRefresh(MeWorkOrderFragment::class, 2)                // 刷新我的工单界面
            notifyRefresh(WorkOrderDetailActivity::class, 2)            // 刷新工单详情界面
            notifyRefresh(ClockInActivity::class, 1)                    // 刷新打卡界面
        } else {
            // 请求失败，提示错误信息
            showToast(response.msg)
            // Runs after the toast and only on failure; successful results never invoke it.
            error()
        }
    }
}
