package app.ui.comment.viewmodel

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.comment.vm.CommentViewModel

/** Coroutine body of deleteComment: returns the repository's result. */
internal fun CommentViewModel.deleteCommentBlock(): suspend () -> ApiResponse<Any?> = {
    repository.deleteComment()
}
