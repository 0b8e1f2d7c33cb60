/*
 * Opens the edit screen for the current service cost when clicked, passing the view model's cost
 * id as the "costId" extra.
 */
package app.order.cost.callbacks

import android.content.Intent
import android.view.View
import com.mitara.slms.ui.order.serviceCost.EditServiceCostActivity
import com.mitara.slms.ui.order.serviceCost.ServiceCostDetailActivity

class ServiceCostEditListener(
    private val activity: ServiceCostDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 根据服务费成本id，跳转编辑服务费成本信息页面
        val costId = activity.viewModel.costId
        val intent = Intent(activity, EditServiceCostActivity::class.java)
        intent.putExtra("costId", costId)
        activity.startActivity(intent)
    }
}
