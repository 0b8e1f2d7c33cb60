/*
 * A click listener, written as a function from View to Unit, that opens the alert solution list.
 * It passes the model number, the model id and the warning info from the response captured at
 * construction.
 */
package deeplink.callbacks

import android.content.Intent
import com.mitara.slms.bean.AlertInfo
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.news.alert.AlertDetailsActivity
import com.mitara.slms.ui.news.alert.AlertSolutionListActivity

/**
 * 跳转 [AlertSolutionListActivity]。
 * 携带 modelNoName、modelNoId、WarningInfo 三个 extra。
 */
class AlertSolutionAction(
    private val holder: AlertDetailsActivity,
    private val response: ApiResponse<AlertInfo>
) : (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
        val activity = holder
        // Read at click time from the stored response. When data or equipmentInfo is null, the
        // safe calls make the matching extras null, and the screen still starts.
        val data = response.data
        activity.startActivity(
            Intent(activity, AlertSolutionListActivity::class.java).apply {
                putExtra("modelNoName", data?.equipmentInfo?.modelNo)
                putExtra("modelNoId", data?.equipmentInfo?.modelNoId)
                putExtra("WarningInfo", data?.warningInfo)
            }
        )
    }
}
