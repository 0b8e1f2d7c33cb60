/*
 * Attaches the selected service type to a prepared intent under the serviceType key, then launches
 * that intent.
 */
package app.order.cost.listener

import android.content.Context
import android.content.Intent
import com.mitara.slms.bean.SelectServiceTypeBean

internal class ServiceTypeSelectedHandler(
    private val intent: Intent,
    private val context: Context,
) : (SelectServiceTypeBean) -> Unit {

    override fun invoke(type: SelectServiceTypeBean) {
        // The same intent instance is reused, so a later selection overwrites this extra.
        intent.putExtra("serviceType", type)
        context.startActivity(intent)
    }
}
