/*
 * Callback that puts the chosen service type into a prepared Intent under the "serviceType" key
 * and starts that activity.
 */
package app.order.service.list.filter

import android.content.Context
import android.content.Intent
import com.mitara.slms.bean.SelectServiceTypeBean

class ServiceTypeSelectionHandler(
        private val target: Intent,
        private val context: Context
) : (SelectServiceTypeBean) -> Unit {

    override fun invoke(type: SelectServiceTypeBean) {
        target.putExtra("serviceType", type)
        context.startActivity(target)
    }
}
