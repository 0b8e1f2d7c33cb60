/*
 * Binds one check-in entry on the timeline. Its title is built from the time, the label and an
 * optional reissue icon, and the address falls back to placeholder text. The remark row and the
 * image appear only when they have content, and tapping the image passes its URL to loadImageUrl.
 */
package app.ui.order.clockin.checkinlog

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import com.mitara.base.ext.singleClick as debouncedClick
import com.mitara.base.ext.openPreview as loadImageUrl
import app.image2.addRightDrawable
import app.image2.loadImage
import app.image2.show
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.CheckInLog
import com.mitara.slms.databinding.ItemCheckInLogChildBinding

class CheckInStreamBinder : BindingItem<ItemCheckInLogChildBinding, CheckInLog.Stream>() {
    override fun getLayoutId(): Int {
        return R.layout.item_check_in_log_child
    }

    override fun onBindItem(binding: ItemCheckInLogChildBinding, item: CheckInLog.Stream, position: Int) {
        // Timeline connectors: no line above the first entry, none below the last
        binding.vTopLien.show(position > 0)
        binding.vBottomLien.show(position < adapter.itemCount - 1)
        binding.tvTitle.text = SpannableStringBuilder().apply {
            // A null time becomes empty, so the title then starts with the two spaces before the
            // label.
            append(item.timeStr ?: "")
            append("  ")
            append(item.label)
            if (item.reissue) {
                // Marker icon for a reissued check-in
                append("    ".addRightDrawable(ContextCompat.getDrawable(BasicApp.instance, R.drawable.vic_bqkqz)))
            }
        }
        // Null and empty addresses both get the fixed placeholder text instead of a blank line.
        if (item.address.isNullOrEmpty()){
            binding.tvAddress.text = "暂无定位"
        }else{
            binding.tvAddress.text = item.address
        }
        binding.tvRemark.text = item.remark
        binding.llRemark.show(!item.remark.isNullOrEmpty())
        binding.imageView.show(!item.image.isNullOrEmpty())
        binding.imageView.loadImage(item.image)
        // The listener is set again on every bind, so a reused row previews the image of the item
        // it now shows.
        binding.imageView.debouncedClick {
            binding.imageView.loadImageUrl(item.image)
        }
    }

    override fun createBinding(itemView: View): ItemCheckInLogChildBinding {
        return ItemCheckInLogChildBinding.bind(itemView)
    }


}
