package app.melsatro.details.handlers

import android.view.View
import com.mitara.slms.ui.melsaTro.details.MelsaTroDetailsActivity
import com.mitara.slms.ui.customer.followUpRecords.NewFollowUpRecordsActivity

class FollowUpClickListener(private val activityHolder: MelsaTroDetailsActivity.ActivityHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // If opportunity is null, all three extras are null but the screen still opens.
        activityHolder.activity.let { activity ->
            activity.startActivity(
                NewFollowUpRecordsActivity.createIntent(
                    activityHolder.activity,
                    customerName = activity.viewModel.opportunity?.customerName,
                    melsaTroId = activity.viewModel.opportunity?.id,
                    melsaTroName = activity.viewModel.opportunity?.title
                )
            )
        }
    }

}
