/*
 * Asks for confirmation before deleting; on confirm the dialog gets a DeleteClickCallback built
 * around this listener.
 */
package app.followup.list.handlers

import android.view.View
import com.mitara.base.ext.showConfirmDialog
import com.mitara.slms.ui.followUpRecords.NewAllFollowUpRecordsActivity

class DeleteClickListener(
    val activity:NewAllFollowUpRecordsActivity
) : (View) -> Unit{
    override fun invoke(view: View) {
        activity.showConfirmDialog("是否确认删除?",
            onConfirm= DeleteClickCallback(this)
        )
    }
}
