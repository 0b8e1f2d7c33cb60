/*
 * Toggles the content text between three lines and unlimited lines, swapping the arrow icon to
 * match the new state.
 */
package followup.records.item

import android.view.View
import com.mitara.slms.R
import com.mitara.slms.databinding.ItemFollowUpRecordsBinding

class ExpandContentClickListener(val binding: ItemFollowUpRecordsBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any limit other than exactly 3 counts as expanded, so the text collapses.
        if (binding.tv4.maxLines == 3) {
            binding.tv4.maxLines = Int.MAX_VALUE
            binding.ivSwitch.setImageResource(R.drawable.ic_layer_up_arrow)
        } else {
            binding.tv4.maxLines = 3
            binding.ivSwitch.setImageResource(R.drawable.ic_layer_down_arrow)
        }
    }

}
