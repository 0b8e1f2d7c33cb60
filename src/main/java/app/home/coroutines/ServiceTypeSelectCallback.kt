/*
 * Stores the chosen service type in the prepared intent under the "serviceType" key and starts it
 * from the given context. Because the same intent is reused, a later pick overwrites the earlier
 * extra.
 */
package app.home.coroutines

import android.content.Context
import android.content.Intent
import com.mitara.slms.bean.SelectServiceTypeBean

class ServiceTypeSelectCallback(private val intent: Intent, private val context: Context) : Function1<SelectServiceTypeBean, Unit> {
    override fun invoke(p1: SelectServiceTypeBean) {
        intent.putExtra("serviceType", p1)
        context.startActivity(intent)
    }
}
