/*
 * Binds one feedback record row. It sets an avatar whose fallback depends on the record type, an
 * unread dot, name, content and attached files. It also sets a time label whose format depends on
 * how long ago the record was created.
 */
package app.feedback.detail.item

import android.view.View
import com.mitara.slms.R
import com.mitara.slms.bean.Records
import com.mitara.slms.databinding.ItemFeedbackDetailBinding
import java.util.Calendar
import app.ui.feedback.binding.BindingItem
import com.mitara.base.ext.ImageLoader
import app.image2.show
import app.map.util.DateFormatter

class FeedbackRecordDelegate :
    BindingItem<ItemFeedbackDetailBinding, Any>() {

    override fun onBindItem(holder: ItemFeedbackDetailBinding, data: Any, position: Int) {
        val item = data as Records
        val imageLogo = holder.ivHead
        // Type 2 falls back to boss_logo, and any other type value falls back to dept_logo.
        ImageLoader.loadImage(imageLogo, item.logo, errorRes = if (item.type != 2) {
            R.drawable.dept_logo
        } else {
            R.drawable.boss_logo
        })
        val statusImage = holder.ivRedDot
        // The red dot is visible only while the record is unread.
        statusImage.show(!item.read)

        val nameText = holder.tvName
        nameText.text = item.name

        val timeText = holder.tvTime
        val createdTime = item.created_time
        // Elapsed milliseconds since creation. A created_time in the future gives a negative
        // value, which lands in the first branch.
        val elapsed = Calendar.getInstance().timeInMillis - createdTime
        // relative time under an hour, clock time for today, date otherwise
        timeText.text = when {
            elapsed < 300000 -> "刚刚"
            // Example: elapsed 1,500,000 ms gives 1,500,000 / 60,000 = 25 minutes, using integer
            // division.
            elapsed < 3600000 -> "${elapsed / 60000}分钟前"
            // Between one hour and 24 hours, records from today show clock time and earlier
            // records show the date.
            DateFormatter.isToday(createdTime) && elapsed < 86400000 ->
                DateFormatter.formatTime(createdTime, "HH:mm:ss")
            else -> DateFormatter.formatTime(createdTime, "yyyy-MM-dd")
        }

        val contentText = holder.tvContent
        contentText.text = item.content

        val fileChoiceView = holder.fileChoiceView
        // Files are replaced on every bind so a recycled row never keeps another record's
        // attachments.
        fileChoiceView.replaceFiles(item.files)
    }

    override fun createBinding(itemView: View): ItemFeedbackDetailBinding =
        ItemFeedbackDetailBinding.bind(itemView)

    override fun getLayoutId(): Int = R.layout.item_feedback_detail
}
