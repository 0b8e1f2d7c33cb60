/*
 * A callback that puts the chosen service type into a prepared intent under serviceType and starts
 * it. The same intent object is changed on every call.
 */
package app.order.detail.listener

import android.content.Context
import android.content.Intent
import com.mitara.slms.bean.SelectServiceTypeBean

class SendServiceTypeAction(
    private val target: Intent,
    private val context: Context
) : (SelectServiceTypeBean) -> Unit {
    override fun invoke(serviceTypeBean: SelectServiceTypeBean) {
        target.putExtra("serviceType", serviceTypeBean)
        context.startActivity(target)
    }
}
