/*
 * Measures the content text once before its first draw, collapsing it to three lines with a down
 * arrow and showing the toggle only when longer.
 */
package followup.records.item

import android.view.ViewTreeObserver
import app.image2.show
import com.mitara.slms.R
import com.mitara.slms.databinding.ItemFollowUpRecordsBinding

class ContentPreDrawListener(val binding: ItemFollowUpRecordsBinding) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        binding.tv4.viewTreeObserver.removeOnPreDrawListener(this)
        binding.ivSwitch.show(binding.tv4.lineCount > 3)

        if (binding.tv4.lineCount > 3) {
            binding.tv4.maxLines = 3
            binding.ivSwitch.setImageResource(R.drawable.ic_layer_down_arrow)
        }
        // Returning false drops this frame, so the text is drawn again with the new line limit.
        return false
    }

}
