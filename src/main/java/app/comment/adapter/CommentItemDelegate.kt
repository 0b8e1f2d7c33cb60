/*
 * Binds one comment row: the unread dot, an avatar with a gender-based placeholder, the name line
 * with optional tags, the time, the comment text, attached files and a reply button. The
 * delegate's type, origin, source and edit flag are shared by every row it binds. The click
 * listener reads them again when reply is tapped.
 */
package app.comment.adapter

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.view.isVisible
import com.mitara.base.ext.colorOf
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.appStatusTagSpan as statusTag
import app.ui.feedback.binding.BindingItem
import app.image2.loadImage
import app.image2.setForegroundColor
import app.image2.show as setVisibleOrGone
import app.customform.list.popup.callback.CommentOriginType
import app.user.gender.Gender
import app.time.picker.PickerMode
import com.mitara.slms.R
import com.mitara.slms.bean.CommentListData
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.databinding.ItemCommentBinding

class CommentItemDelegate(
    var commentType: CommentOriginType,
    var origin: CommentOrigin,
    source: String?,
    var canEdit: Boolean,
    val showCustomerTag: Boolean,
    val showUnreadDot: Boolean,
) : BindingItem<ItemCommentBinding, CommentListData>() {

    // The constructor argument is not kept; the list screen sets the source after construction.
    var source: String? = null

    var canClickItem: Boolean = true

    override fun ItemCommentBinding.bindData(item: CommentListData, position: Int) {
        // The dot needs both the item's unread flag and the delegate's switch.
        viewRedDot.isVisible = item.unRead && showUnreadDot
        val head = item.user?.head
        // Unmatched gender codes fall back to UNKNOWN
        val gender = when (item.user?.gender ?: 0) {
            Gender.UNKNOWN.gender -> Gender.UNKNOWN
            Gender.MALE.gender -> Gender.MALE
            Gender.FEMALE.gender -> Gender.FEMALE
            else -> Gender.UNKNOWN
        }
        // The placeholder follows the resolved gender, so an unmatched code such as 7 gets the
        // UNKNOWN placeholder.
        avatar.loadImage(
            model = head,
            placeholderRes = gender.head,
        )
        val builder = SpannableStringBuilder()
        builder.append((item.user?.name ?: "").setForegroundColor(colorOf(R.color.color_A8A8A8)))
        // Only status 1 appends the status tag after the name.
        if (item.user?.status == 1) {
            builder.append(statusTag())
        }
        // This suffix needs all three flags, so with canEdit false it never shows, even for
        // customer-visible comments.
        if (item.customerVisable && canEdit && showCustomerTag) {
            builder.append("（客户可见）")
        }
        nameText.text = builder
        timeText.text =
            item.commitTime.formatTime(PickerMode.YMDHMS)
        // Null contents are bound as an empty list.
        inputView.setCommentsAndFocus(item.contents ?: emptyList())
        fileChoice.setVisibleOrGone(!item.files.isNullOrEmpty())
        fileChoice.replaceFiles(item.files)
        // Reply shows only when both the delegate and the item allow editing.
        replyButton.setVisibleOrGone(canEdit && item.edit)
        // A new listener is set on each bind, so a recycled row holds this item's binding and data
        // rather than the previous item's.
        replyButton.setOnClickListener(CommentItemClickListener(this@CommentItemDelegate, this, item))
    }

    override fun createBinding(itemView: View): ItemCommentBinding = ItemCommentBinding.bind(itemView)

    override fun getLayoutId(): Int = R.layout.item_comment
}
