package deeplink.callbacks

import com.mitara.slms.bean.SelectServiceTypeBean
import com.mitara.slms.ui.news.alert.AlertDetailsActivity
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity

/**
 * 跳转 [SubmitServiceOrderActivity]。
 * 携带默认服务类型（故障维护）。
 */
class SubmitServiceOrderAction(
    private val holder: AlertDetailsActivity.ActionHolder
) : (android.view.View) -> Unit {
    override fun invoke(v: android.view.View) {
        // The intent is rebuilt on each click, so equipmentId is read from the view model at click
        // time.
        SubmitServiceOrderActivity.createIntent(
            holder.activity,
            equipmentId = holder.activity.viewModel.equipmentId
        ).apply {
            // 默认服务类型：故障维护
            putExtra(
                "serviceType",
                SelectServiceTypeBean(2131165481, "", "故障维护")
            )
        }.also { holder.activity.startActivity(it) }
    }
}
