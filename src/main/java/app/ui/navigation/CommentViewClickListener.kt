/*
 * Click listener that opens the comment view's detail on any click.
 */
package app.ui.navigation

import android.view.View
import com.mitara.slms.ui.comment.view.CommentView

/**
 *评论视图点击监听器
 * [commentView] 评论视图
 */
class CommentViewClickListener(val commentView: CommentView, workOrderId: String) :
    View.OnClickListener {

    override fun onClick(v: View) {
        commentView.openDetail()
    }
}
