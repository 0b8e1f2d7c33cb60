/*
 * Opens the follow-up record screen for a tapped list item, ignoring its position. It takes the
 * customer and opportunity held by the fragment's view model and passes them to the activity's
 * intent factory together with the tapped record.
 */
package app.customer.followUpRecords.callbacks

import android.content.Context
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.bean.OpportunityInfo
import com.mitara.slms.ui.customer.followUpRecords.FollowUpRecordsListFragment
import com.mitara.slms.ui.customer.followUpRecords.NewFollowUpRecordsActivity
import com.mitara.slms.ui.customer.followUpRecords.vm.FollowUpRecordsViewModel
import kotlin.jvm.internal.Lambda

class OpenRecordDetailAction(
    val host: FollowUpRecordsListFragment,
) : Lambda<Unit>(2), Function2<Any?, Int, Unit> {
    override fun invoke(value: Any?, position: Int) {
        val records = value as FollowUpRecords
        val fragment: FollowUpRecordsListFragment = host
        val model: FollowUpRecordsViewModel = fragment.viewModel
        val context: Context = host.requireContext()
        val customerInfo: CustomerInfo? = model.customerInfo
        val opportunityInfo: OpportunityInfo? = model.opportunityInfo
        // The name falls back to the opportunity's customerName when customerInfo or its name is
        // null. Each id and the title stay null when their source is null.
        fragment.startActivity(
            NewFollowUpRecordsActivity.createIntent(
                context,
                customerInfo?.name ?: opportunityInfo?.customerName,
                customerInfo?.id,
                opportunityInfo?.id,
                opportunityInfo?.title,
                records,
            ),
        )
    }
}
