/*
 * Binds the header row of a feedback detail list by loading the user avatar, setting a two-line
 * title and building one multi-line labelled body in a SpannableStringBuilder. Sections for
 * equipment, service, staff and parts appear only when present under item.info. They are followed
 * by fixed customer, name, phone and origin lines. A non-empty phone number becomes a
 * link-coloured span with a drawable and a click handler that dials it.
 */
package app.feedback.detail.item

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.FeedbackInfo
import com.mitara.slms.databinding.ItemFeedbackDetailHeaderBinding
import com.mitara.base.ext.callPhone
import com.mitara.base.ext.colorOf
import app.ui.feedback.binding.BindingItem
import com.mitara.base.ext.ImageLoader
import app.image2.addClickSpan
import app.image2.addRightDrawable
import app.image2.nullToDash
import app.image2.setAbsoluteSize
import app.image2.setForegroundColor
import app.user.gender.Gender

class FeedbackHeaderDelegate :
    BindingItem<ItemFeedbackDetailHeaderBinding, Any>() {

    /**
     * Lazy, so each colour is resolved on first bind and then reused for every later bind of this
     * delegate.
     */
    private val primaryColor by lazy { colorOf(R.color.text_dark) }
    private val statusColor by lazy { colorOf(R.color.text_status) }

    override fun onBindItem(holder: ItemFeedbackDetailHeaderBinding, data: Any, position: Int) {
        // Precondition: the adapter must pass a FeedbackInfo here, or the cast throws
        // ClassCastException.
        val item = data as FeedbackInfo
        val headView = holder.ivHead
        // The error fallback is always the Gender.MALE head image, whatever the user.
        ImageLoader.loadImage(headView, item.user_logo, errorRes = Gender.MALE.head)
        with(holder.tvTitle) {
            // Title and status share one TextView: the title is sized 17 and the status 14, with a
            // newline between them.
            text = SpannableStringBuilder()
                .append(setForegroundColor(nullToDash(item.detail_title), primaryColor).setAbsoluteSize(17))
                .append("\n")
                .append(setForegroundColor(nullToDash(item.statusStr), statusColor).setAbsoluteSize(14))
        }

        holder.stateView.setState(item.status)
        val spannable = SpannableStringBuilder()

        // If info is null, the whole block is skipped. Each of the four sub-objects adds its own
        // lines independently, always in the order equipment, service, staff, parts.
        item.info?.let {
            it.equipment?.let {
                // Every appended line ends in a newline, so the next section or the customer line
                // starts on a fresh line.
                spannable.append("设备编号：")
                    .append(setForegroundColor(nullToDash(it.code), primaryColor))
                    .append("\n")
                    .append("设备名称：")
                    .append(setForegroundColor(nullToDash(it.name), primaryColor))
                    .append("\n")
            }

            it.service?.let {
                spannable.append("服务单号：")
                    .append(setForegroundColor(nullToDash(it.code), primaryColor))
                    .append("\n")
            }

            it.staff?.let {
                spannable.append("人员姓名：")
                    .append(setForegroundColor(nullToDash(it.name), primaryColor))
                    .append("\n")
            }

            it.parts?.let {
                spannable.append("配件名称：")
                    .append(setForegroundColor(nullToDash(it.name), primaryColor))
                    .append("\n")
                    .append("品号(编号)：")
                    .append(setForegroundColor(nullToDash(it.code), primaryColor))
                    .append("\n")
                    .append("配件型号：")
                    .append(setForegroundColor(nullToDash(it.model_no), primaryColor))
                    .append("\n")
            }
        }


        spannable.append("反馈客户：")
            .append(setForegroundColor(nullToDash(item.customer), primaryColor))
            .append("\n")
            .append("反馈人：")
            .append(setForegroundColor(nullToDash(item.name), primaryColor))
            .append("\n")
            .append("手机号：")
        // Null or empty phone: a plain span in the primary colour with no click handling.
        // Otherwise the number becomes a tappable link.
        val string =
            if (item.phone.isNullOrEmpty()) {
                setForegroundColor(nullToDash(item.phone), primaryColor)
            } else {
                // Three spaces are added before styling, so the link colour, right drawable and
                // click span cover the padded text. The call itself still uses the unpadded
                // item.phone.
                val openablePhoneSpan = item.phone + "   "
                setForegroundColor(openablePhoneSpan, colorOf(R.color.text_link))
                    .addRightDrawable(
                        ContextCompat.getDrawable(BasicApp.instance, R.drawable.ic_phone_blue2)
                    ).addClickSpan(holder.tvContent, onClick = {
                        it.context.callPhone(item.phone)
                    })

            }
        spannable.append(string)
        // The origin line is appended last and gets no trailing newline, so the body does not end
        // with a blank line.
        spannable.append("\n")
            .append("反馈来源：")
            .append(setForegroundColor(nullToDash(item.origin_2), primaryColor))

        // The text is assigned only after every span is appended, including the click span
        // attached to this same view.
        holder.tvContent.text = spannable
    }

    override fun createBinding(itemView: View): ItemFeedbackDetailHeaderBinding =
        ItemFeedbackDetailHeaderBinding.bind(itemView)

    override fun getLayoutId(): Int = R.layout.item_feedback_detail_header
}
