/*
 * Adds the items picked in the popup as annexes, in a loading request in the popup's view scope,
 * and ignores an empty result.
 */
package app.comment.popup

import com.mitara.base.ext.launchRequest as launchWithLoading
import app.scope.coroutine.viewScope
import com.mitara.slms.ui.comment.popup.CommentPopup

class CommentPopupResultHandler(private val popup: CommentPopup): (List<*>) -> Unit {

    override fun invoke(result: List<*>) {
        if (result.isEmpty()) return
        popup.viewScope().launchWithLoading(popup.context) {
            popup.addAnnex(result)
        }
    }
}
