package com.mitara.slms.ui.comment.vm

import app.customform.list.popup.callback.CommentOriginType
import comment.repository.CommentRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.CommentOrigin

/**
 * Same query fields as CommentListViewModel, but with no loading method.
 */
class CommentViewModel : BaseViewModel() {
    val repository = CommentRepository()
    var sourceType = CommentOriginType.WORK_ORDER
    var origin = CommentOrigin()
    var workOrderId:String? = null
    var keyword:String? = null

}
