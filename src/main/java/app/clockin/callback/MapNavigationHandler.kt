/*
 * Permission-result callback: when every requested permission is granted, it starts the stored map
 * navigation intent from the clock-in info view's context.
 */
package app.clockin.callback

import android.content.Intent
import com.mitara.slms.ui.order.workOrder.clockIn.view.ClockInWorkOrderInfoView

/**
 * 地图导航权限请求结果回调
 */
class MapNavigationHandler(
    private val view: ClockInWorkOrderInfoView,
    private val mapNavigationIntent: Intent
) : (Boolean, MutableList<String>, MutableList<String>) -> Unit {

    override fun invoke(isAllGranted: Boolean, grantedPermissions: MutableList<String>, deniedPermissions: MutableList<String>) {
        // A partial or failed grant does nothing, and both permission lists are ignored.
        if (isAllGranted) {
            // 打开地图导航
            view.context.startActivity(mapNavigationIntent)
        }
    }
}
