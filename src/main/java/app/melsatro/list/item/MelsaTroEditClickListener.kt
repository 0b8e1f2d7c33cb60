/*
 * Opens a screen for a MelsaTroBean row. The context comes from the row's binding and action picks
 * the screen; any other action value does nothing.
 */
package app.melsatro.list.item

import android.view.View
import com.mitara.slms.bean.MelsaTroBean
import com.mitara.slms.databinding.ItemMelsaTroBinding
import com.mitara.slms.ui.customer.followUpRecords.NewFollowUpRecordsActivity
import com.mitara.slms.ui.melsaTro.add.AddMelsaTroActivity

/** A row's edit actions: 0 edits the opportunity, 1 writes a follow-up record on it. */
class MelsaTroEditClickListener(
    private val action: Int,
    private val binding: ItemMelsaTroBinding,
    private val item: MelsaTroBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = binding.root.context
        when (action) {
            0 -> context.startActivity(AddMelsaTroActivity.newIntent(context, item.id))
            // The follow-up record is tied to the bean's customer, with its id and title as the
            // business it concerns.
            1 -> context.startActivity(
                NewFollowUpRecordsActivity.createIntent(context, item.customer, businessId = item.id, businessName = item.title)
            )
        }
    }
}
