package com.mitara.slms.ui.comment.vm

import app.customform.list.popup.callback.CommentOriginType
import app.ui.comment.viewmodel.deleteCommentBlock
import app.ui.comment.viewmodel.saveCommentBlock
import com.mitara.base.ext.requestLiveData
import comment.repository.CommentRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.CommentData
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.bean.FileBean

/**
 * Same query fields as CommentListViewModel, but with no loading method.
 */
class CommentViewModel : BaseViewModel() {
    val repository = CommentRepository()
    var sourceType = CommentOriginType.WORK_ORDER
    var origin = CommentOrigin()
    var workOrderId:String? = null
    var keyword:String? = null

    /** Adds the comment (no keyword) or edits the one named by keyword, on the screen's target. */
    fun saveComment(uidList: MutableList<String>, contents: List<CommentData>, isCustomerVisible: Boolean, files: List<FileBean>) =
        requestLiveData(syncRepository().saveCommentBlock(uidList, contents, isCustomerVisible, files.toMutableList()))

    fun deleteComment() = requestLiveData(syncRepository().deleteCommentBlock())

    /** The repository's request fields are the screen's: target, comment id, type and origin. */
    private fun syncRepository() = apply {
        repository.targetId = workOrderId
        repository.commentId = keyword
        repository.commentType = sourceType
        repository.commentOrigin = origin
    }
}
