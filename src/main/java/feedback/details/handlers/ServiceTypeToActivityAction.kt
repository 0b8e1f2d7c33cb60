/*
 * Stores the chosen service type as the "serviceType" extra of the held intent, then starts that
 * intent from the held context.
 */
package feedback.details.handlers

import android.content.Context
import android.content.Intent
import com.mitara.slms.bean.SelectServiceTypeBean

class ServiceTypeToActivityAction(private val mIntent: Intent, private val mContext: Context): (SelectServiceTypeBean) -> Unit{

    override fun invoke(it: SelectServiceTypeBean) {
        mIntent.putExtra("serviceType", it)
        mContext.startActivity(mIntent)
    }

}
