/*
 * Binds one follow-up record row: it labels the customer name and, for opportunity records, the
 * opportunity name, with values in a set color. The comment button opens the comment list for the
 * record's customer or opportunity origin, then clears the unread count and refreshes the list.
 * The badge text and red dot are set after the handler, and the dot depends on the button's
 * visibility decided just before it.
 */
package app.followup.adapter

import android.view.View
import app.customform.list.popup.callback.CommentOriginType
import app.followup.list.handlers.FollowUpType
import app.image2.isShowing
import app.image2.nullToDash
import com.mitara.base.ext.resColor
import com.mitara.base.ext.color as setSpanColor
import app.image2.show
import com.mitara.base.adapter.BindViewHolder
import com.mitara.slms.R
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.databinding.ItemFollowUpRecordsBinding
import com.mitara.slms.ui.comment.CommentListActivity
import followup.records.item.FollowUpRecordItem

/**
 * 跟进记录列表适配器
 */
class FollowUpRecordsAdapter(
  otherSourceEditable: Boolean,
  commentable: Boolean,
  private var click: (FollowUpRecords, Int) -> Unit
) : FollowUpRecordItem(CommentOrigin(), otherSourceEditable, commentable, click) {

  // 名称数据的文字颜色
  private val textColor by lazy { R.color.color_5C5F66.resColor.toInt() }

  override fun onBindViewHolder(holder: BindViewHolder<FollowUpRecords>, item: FollowUpRecords) {
    holder.bind(item)
    val bind: ItemFollowUpRecordsBinding = ItemFollowUpRecordsBinding.bind(holder.itemView)
    // If source matches neither type, tv7 and tv8 are left untouched.
    when {
      // 来源类型:客户
      item.source == FollowUpType.Customer.type -> {
        // bind.tv7 : 客户名称: 客户的客户名称
        bind.tv7.show(true)
        bind.tv8.show(false)
        bind.tv7.text = StringBuilder("客户名称: ")
          // 追加数据显示
          .append(nullToDash(item.customerId).setSpanColor(textColor))
      }
      // 来源类型:商机
      item.source == FollowUpType.Opportunity.type -> {
        // bind.tv7 : 客户名称: 商机的客户名称
        bind.tv7.show(true)
        bind.tv8.show(true)
        bind.tv7.text = StringBuilder("客户名称: ")
          // 追加数据显示
          .append(nullToDash(item.customerId).setSpanColor(textColor))
        // bind.tv8 : 商机名称: 商机名称
        bind.tv8.text = StringBuilder("商机名称: ")
          // 追加数据显示
          .append(nullToDash(item.opportunityId).setSpanColor(textColor))
      }
    }

    // The handler reads item when tapped, so it always uses the record bound most recently.
    bind.tvComment.setOnClickListener {
      // 打开批注列表
      it.context.startActivity(
        CommentListActivity.createIntent(it.context,
          type = CommentOriginType.FOLLOW_RECORD,
          origin = when (item.source) {
            // The origin id comes from customerIdId or opportunityIdId; any other source gets an
            // empty CommentOrigin().
            FollowUpType.Customer.type -> CommentOrigin(
              item.customerIdId,
              CommentOrigin.Origin.CUSTOMER.originName
            )
            FollowUpType.Opportunity.type -> CommentOrigin(
              item.opportunityIdId,
              CommentOrigin.Origin.OPPORTUNITY.originName
            )
            else -> CommentOrigin()
          },
          commentId = item.id)
      )
      // The unread count is cleared locally and the list rebound, so the red dot hides on return.
      item.commentUnreadCount = 0
      adapter.notifyDataSetChanged()
    } // 批注

    // The button stays shown only if it is already showing and item.comment is true.
    bind.tvComment.show(bind.tvComment.isShowing() && item.comment)
    // For example, 150 shows "99+", 0 or a negative count shows blank, and 5 shows "5".
    bind.tvComment.text = when {
      item.commentCount > 99 -> "99+"
      item.commentCount <= 0 -> ""
      else -> item.commentCount.toString()
    }
    // 未读条数, 跟批注有关联
    bind.tvRedDot.apply {
      visibility = if (
          item.commentUnreadCount <= 0 || !bind.tvComment.isShowing()
      ) View.GONE else View.VISIBLE
    }
  }

}
