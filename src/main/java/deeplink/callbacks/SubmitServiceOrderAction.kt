package deeplink.callbacks

import com.mitara.slms.bean.SelectServiceTypeBean
import com.mitara.slms.ui.news.alert.AlertDetailsActivity
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity

/**
 * 跳转 [SubmitServiceOrderActivity]。
 * 携带默认服务类型（故障维护）。
 */
class SubmitServiceOrderAction(
    private val holder: AlertDetailsActivity
) : (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        // The intent is rebuilt on each click, so alertId is read from the view model at click
        // time.
        SubmitServiceOrderActivity.createIntent(
            holder,
            alertId = holder.viewModel.alertId
        ).apply {
            // 默认服务类型：故障维护
            putExtra(
                "serviceType",
                SelectServiceTypeBean(2131165481, "", "故障维护")
            )
        }.also { holder.startActivity(it) }
    }
}
