/*
 * Opens the new follow-up record screen from the details screen when the bound view is clicked. It
 * passes the current opportunity's customer name, id and title.
 */
package app.melsatro.details.handlers

import android.view.View
import com.mitara.slms.ui.melsaTro.details.MelsaTroDetailsActivity
import com.mitara.slms.ui.customer.followUpRecords.NewFollowUpRecordsActivity

class FollowUpClickListener(private val activity: MelsaTroDetailsActivity) :
    View.OnClickListener {
    /** The listener itself holds the screen that constructs it. */
    private val activityHolder = this

    override fun onClick(v: View) {
        // Each field is read through opportunity?., so a null opportunity passes three nulls to
        // createIntent instead of throwing.
        activityHolder.activity.let { activity ->
            activity.startActivity(
                NewFollowUpRecordsActivity.createIntent(
                    activityHolder.activity,
                    customerName = activity.viewModel.opportunity?.customerName,
                    businessId = activity.viewModel.opportunity?.id,
                    businessName = activity.viewModel.opportunity?.title
                )
            )
        }
    }

}
