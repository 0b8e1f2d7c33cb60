/*
 * Makes a processing-result row act as a single-select checkbox over the shared adapter list, then
 * redraws every row.
 */
package app.order.summarize.processing

import android.view.View
import com.mitara.slms.bean.HasProcessingResults
import com.mitara.slms.databinding.ItemHasProcessingResultsBinding

class ItemCheckClickListener(
    private val binder: ProcessingResultsBinder,
    private val binding: ItemHasProcessingResultsBinding,
    private val item: HasProcessingResults
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Single selection: clear every item before checking this one.
        if (!binding.checkbox.isChecked) {
            binder.adapter.items.forEach {
                if (it is HasProcessingResults) {
                    it.select = false
                }
            }
        }
        // Flipping after the clear means clicking an already checked row unchecks it, leaving
        // nothing selected.
        binding.checkbox.isChecked = !binding.checkbox.isChecked
        item.select = binding.checkbox.isChecked
        // A full refresh is needed because other rows' select flags may have just been cleared.
        binder.adapter.notifyDataSetChanged()
    }
}
