/*
 * Binds one follow-up record to a list row: draft badge, comment entry with count and unread dot,
 * avatar and name, labelled type, way, time and content lines, location with sign time, and
 * attached files. Content collapse is shared with two listeners. Each bind resets the text to
 * fully expanded and registers ContentPreDrawListener, which measures the laid-out lines and
 * collapses to three. ExpandContentClickListener then toggles on arrow taps. The comment and row
 * click listeners read commentOrigin and itemClick back from this item, so changes to those
 * properties apply to rows bound afterwards.
 */
package followup.records.item

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import com.mitara.base.ext.dp
import com.mitara.base.ext.appStatusTagSpan as statusTag
import com.mitara.base.ext.formatTime as transformDateTime
import app.followup.list.handlers.ContactWay
import app.followup.list.handlers.FollowUpType
import app.image2.CenteredImageSpan
import app.image2.isShowing
import com.mitara.base.ext.loadUrl
import app.image2.nullToDash
import app.image2.show
import app.image2.toSpannable
import app.time.picker.PickerMode
import app.user.gender.Gender
import app.ui.feedback.binding.BindingItem
import com.mitara.base.ext.appendColor
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.databinding.ItemFollowUpRecordsBinding

open class FollowUpRecordItem(
    var commentOrigin: CommentOrigin,
    // 客户跟进时是否显示评论入口
    var customerSourceEditable: Boolean,
    // 非客户跟进时是否显示评论入口
    var otherSourceEditable: Boolean,
    var itemClick: (FollowUpRecords, Int) -> Unit,
) : BindingItem<ItemFollowUpRecordsBinding, FollowUpRecords>() {
    override fun getLayoutId(): Int = R.layout.item_follow_up_records

    override fun createBinding(itemView: View): ItemFollowUpRecordsBinding {
        return ItemFollowUpRecordsBinding.bind(itemView)
    }

    override fun onBindItem(binding: ItemFollowUpRecordsBinding, item: FollowUpRecords, position: Int): Unit = binding.run {

        // Status 1 marks a draft: it shows the draft icon and also hides the comment entry below.
        ivDraft.show(item.status == 1)

        // 按跟进来源决定是否显示评论入口
        val sourceEditable =
            if (item.source == FollowUpType.Customer.type) customerSourceEditable else otherSourceEditable

        tvComment.apply {
            show(sourceEditable && item.status != 1)
            // For example, 150 comments shows "99+", 5 shows "5", and 0 or a negative count shows
            // nothing.
            text = when {
                item.comment_count > 99 -> {
                    "99+"
                }
                item.comment_count in 1..99 -> {
                    item.comment_count.toString()
                }
                else -> ""
            }

        }

        // This relies on tvComment visibility having been set just above, so the dot never shows
        // without the comment entry.
        tvRedDot.visibility =
            if (item.comment_unread_count > 0 && tvComment.isShowing()) View.VISIBLE else View.GONE
        // followObj takes precedence over uidObj. With both null, gender falls to 0, the name is
        // empty, and the head URL is null.
        val userObj = item.followObj ?: item.uidObj
        val gender = userObj?.gender ?: 0
        // Any gender code outside the three known values uses the unknown placeholder head.
        val genderResult = when (gender) {
            Gender.UNKNOWN.gender -> {
                Gender.UNKNOWN
            }
            Gender.MALE.gender -> {
                Gender.MALE
            }
            Gender.FEMALE.gender -> {
                Gender.FEMALE
            }
            else -> {
                Gender.UNKNOWN
            }
        }
        imageView.loadUrl(
            userObj?.head,
            placeholder = genderResult.head,
            isRound = true,
            radius = 41.dp
        )



        tv.text = SpannableStringBuilder().apply {
            appendColor(userObj?.name ?: "", R.color.black)
            if (userObj?.status == 1) {
                append(statusTag())
            }
        }


        tv1.text = SpannableStringBuilder("跟进类型: ").apply {
            // Any source that is neither Customer nor Plan is labelled as Opportunity.
            val type = when (item.source) {
                FollowUpType.Customer.type -> {
                    FollowUpType.Customer.typeName
                }
                FollowUpType.Plan.type -> {
                    FollowUpType.Plan.typeName
                }
                else -> {
                    FollowUpType.Opportunity.typeName
                }

            }
            appendColor(type, R.color.black)

        }


        tv2.text = SpannableStringBuilder("跟进方式: ").apply {
            // Any contact way outside Phone, Net and Meet is labelled as Other.
            val type = when (item.type) {
                ContactWay.Phone.way -> {
                    ContactWay.Phone.wayName
                }
                ContactWay.Net.way -> {
                    ContactWay.Net.wayName
                }
                ContactWay.Meet.way -> {
                    ContactWay.Meet.wayName
                }
                else -> {
                    ContactWay.Other.wayName
                }

            }
            appendColor(type, R.color.black)
        }


        tv3.text = SpannableStringBuilder("跟进时间: ").apply {
            appendColor(item.time.transformDateTime(PickerMode.YMDHM.pattern), R.color.black)
        }

        tv4.text = SpannableStringBuilder("跟进内容: ").apply {
            appendColor(item.content.nullToDash(), R.color.black)
        }


        // Rows are reused, so the expanded state is restored before the pre-draw listener measures
        // the full line count. This must follow setting tv4.text, or the count would reflect the
        // old text.
        tv4.maxLines = Int.MAX_VALUE
        ivSwitch.setImageResource(R.drawable.ic_layer_up_arrow)
        tv4.viewTreeObserver.addOnPreDrawListener(ContentPreDrawListener(this))

        ivSwitch.setOnClickListener(ExpandContentClickListener(this))


        if (item.location.isNullOrEmpty()) {
            tv5.visibility = View.GONE
            tv6.visibility = View.GONE
        } else {
            tv5.visibility = View.VISIBLE
            // The three leading spaces let the icon span cover characters 0 to 2 while the third
            // stays as a gap. The trailing spaces pad the end.
            val locationText = "   ${item.location ?: ""}   "
            val drawable = ContextCompat.getDrawable(BasicApp.instance, R.drawable.ic_location_mark)
            // 用左侧图标替换开头的空白
            tv5.text = locationText.toSpannable().apply {
                if (drawable != null && length >= 2) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    setSpan(CenteredImageSpan(drawable), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            // A sign time of 0 counts as not signed. The sign time only appears when a location
            // exists, since the outer branch hides tv6 otherwise.
            if (item.sign_time == 0L) {
                tv6.visibility = View.GONE
            } else {
                tv6.visibility = View.VISIBLE
                tv6.text = "${item.sign_time.transformDateTime(PickerMode.YMDHM.pattern)}"
            }

        }

        viewFileChoice.apply {
            show(!item.files.isNullOrEmpty())
            // This runs even when the view is hidden, so a null or empty list is passed through.
            replaceFiles(item.files)
        }


        // Both listeners are rebuilt on every bind, so they capture this row's current record and
        // position.
        tvComment.setOnClickListener(OpenCommentListClickListener(this@FollowUpRecordItem, item))
        contentLayout.setOnClickListener(ItemClickListener(this@FollowUpRecordItem, item, position))


    }


}
