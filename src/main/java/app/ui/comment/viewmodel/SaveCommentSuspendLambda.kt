package app.ui.comment.viewmodel

import com.mitara.slms.ui.comment.vm.CommentViewModel

/** Coroutine body of saveComment: returns the repository's result. */
internal fun CommentViewModel.saveCommentBlock(
    uidList: List<String>,
    contents: List<String>,
    isCustomerVisible: Boolean,
    files: List<String>
): suspend () -> Any? = {
    repository.saveComment(uidList, contents, isCustomerVisible, files)
}
