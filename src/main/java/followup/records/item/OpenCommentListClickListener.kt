/*
 * Opens the comment list for one record, passing the item's commentOrigin and the record id. It
 * then zeroes the unread count locally.
 */
package followup.records.item

import android.view.View
import app.customform.list.popup.callback.CommentOriginType
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.ui.comment.CommentListActivity

class OpenCommentListClickListener(val adapter: FollowUpRecordItem, val records: FollowUpRecords) : View.OnClickListener {
    override fun onClick(view: View) {
        view.context.startActivity(
            CommentListActivity.createIntent(
                view.context,
                CommentOriginType.FOLLOW_RECORD, adapter.commentOrigin, records.id
            )
        )
        records.comment_unread_count = 0
        // This refreshes the whole list, so the rebind hides the red dot now that the unread count
        // is 0.
        adapter.adapter.notifyDataSetChanged()
    }

}
