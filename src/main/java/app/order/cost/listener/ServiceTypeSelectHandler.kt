/*
 * Puts the selected service type bean into the given intent under the "serviceType" extra and
 * starts that intent from the supplied context.
 */
package app.order.cost.listener

import android.content.Context
import android.content.Intent
import com.mitara.slms.bean.SelectServiceTypeBean

class ServiceTypeSelectHandler(
    private val target: Intent,
    private val context: Context
) : (SelectServiceTypeBean) -> Unit {
    override fun invoke(bean: SelectServiceTypeBean) {
        target.putExtra(
            "serviceType",
            bean,
        )
        context.startActivity(target)
    }
}
