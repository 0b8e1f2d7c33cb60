/*
 * Opens the comment screen when a row's reply button is tapped, combining the delegate's type,
 * origin and source with the comment's id, visibility flag and files.
 */
package app.comment.adapter

import android.view.View
import com.mitara.slms.databinding.ItemCommentBinding
import com.mitara.slms.bean.CommentListData
import com.mitara.slms.ui.comment.CommentActivity

class CommentItemClickListener(
    private val item: CommentItemDelegate,
    private val binding: ItemCommentBinding,
    private val data: CommentListData,
): View.OnClickListener {
    /**
     * The delegate fields are read at click time, so changes to commentType, origin or source
     * after binding still reach the new screen.
     */
    override fun onClick(v: View) {
        // Comments come from the input view at click time, not from data.contents.
        v.context.startActivity(
            CommentActivity.createIntent(
                v.context, item.commentType, item.origin, item.source,
                data.id, data.customerVisable, data.files, binding.inputView.getComments()
            )
        )
    }
}
