/*
 * Forwards uploaded files to comment submission, treating each item as a FileBean.
 */
package app.comment.popup

import com.mitara.slms.ui.comment.popup.CommentPopup

fun CommentPopup.showAnnexListContinuation(fileList: List<Any>) {
    submitComment(fileList as List<com.mitara.slms.bean.FileBean>)
}
