/*
 * Receives the list picked in a popup and, when it is not empty, inserts its PeopleBean entries as
 * mentions into the comment activity's input view.
 */
package app.customform.list.popup.callback

import com.mitara.slms.ui.comment.CommentActivity
import com.mitara.slms.bean.PeopleBean

class CommentListCallback(
    private val activity: CommentActivity,
    private val isClickSet: Boolean
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        if (list.isNotEmpty()) {
            activity.bind.viewCommentInput.insertMentions(list.filterIsInstance<PeopleBean>(), isClickSet)
        }
    }
}
