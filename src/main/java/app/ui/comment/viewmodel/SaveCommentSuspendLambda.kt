package app.ui.comment.viewmodel

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CommentData
import com.mitara.slms.bean.FileBean
import com.mitara.slms.ui.comment.vm.CommentViewModel

/** Coroutine body of saveComment: returns the repository's result. */
internal fun CommentViewModel.saveCommentBlock(
    uidList: MutableList<String>,
    contents: List<CommentData>,
    isCustomerVisible: Boolean,
    files: MutableList<FileBean>?
): suspend () -> ApiResponse<Any?> = {
    repository.saveComment(uidList, contents, isCustomerVisible, files)
}
