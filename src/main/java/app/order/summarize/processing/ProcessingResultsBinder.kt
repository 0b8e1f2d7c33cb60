/*
 * Binds one processing-result row: avatar and handler name, up to three key/value lines, attached
 * files, formatted process time and selection state. Header clicks go to an
 * ItemCheckClickListener, which reads this binder's adapter items to enforce single selection.
 */
package app.order.summarize.processing

import android.view.View
import app.ui.feedback.binding.BindingItem
import app.image2.loadImage
import app.time.picker.PickerMode
import app.user.gender.Gender
import com.mitara.slms.R
import com.mitara.slms.bean.HasProcessingResults
import com.mitara.slms.databinding.ItemHasProcessingResultsBinding
import com.mitara.base.ext.dp
import com.mitara.base.ext.formatTime

class ProcessingResultsBinder : BindingItem<ItemHasProcessingResultsBinding, HasProcessingResults>() {
    override fun createBinding(itemView: View): ItemHasProcessingResultsBinding {
        return ItemHasProcessingResultsBinding.bind(itemView)
    }

    override fun getLayoutId() = R.layout.item_has_processing_results

    override fun onBindItem(
        binding: ItemHasProcessingResultsBinding,
        item: HasProcessingResults,
        position: Int
    ): Unit = with(binding) {
        ivHead.loadImage(item.head, placeholderRes = Gender.UNKNOWN.head, size = dp( 41))
        tvTitle.text = item.handler
        // All three lines are hidden first because row views are reused; only entries present in
        // finishTaskTopData show them again.
        ll.visibility = View.GONE
        ll1.visibility = View.GONE
        ll2.visibility = View.GONE
        // Only indices 0 to 2 are shown. With five entries, ll, ll1 and ll2 are filled and the
        // last two are dropped; a null list leaves all three hidden.
        item.finishTaskTopData?.forEachIndexed { index, data ->
            when (index) {
                0 -> {
                    ll.visibility = View.VISIBLE
                    tvName.text = "${data.key}："
                    tv.text = data.value
                }

                1 -> {
                    ll1.visibility = View.VISIBLE
                    tvName1.text = "${data.key}："
                    tv1.text = data.value
                }

                2 -> {
                    ll2.visibility = View.VISIBLE
                    tvName2.text = "${data.key}："
                    tv2.text = data.value
                }
            }
        }
        // Null info, null files and an empty list all hide the file view.
        if (item.info?.files.isNullOrEmpty()) {
            viewFileChoice.visibility = View.GONE
        } else {
            viewFileChoice.visibility = View.VISIBLE
            viewFileChoice.replaceFiles(item.info?.files)
        }
        tv3.text = formatTime(item.process_time, pattern = PickerMode.YMDHMS.pattern)
        // Restores the checkbox from the item's select flag, which the click listener keeps in
        // step with the checkbox.
        checkbox.isChecked = item.select
        // A new listener is made on each bind so it holds the item now shown in this row.
        headerLayout.setOnClickListener(ItemCheckClickListener(this@ProcessingResultsBinder, this, item))
    }
}
