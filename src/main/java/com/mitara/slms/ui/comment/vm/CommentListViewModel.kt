/*
 * Keeps the filter and target state for a comment list and fetches pages from CommentRepository.
 * getCommentList sends the state fields with each request and returns the unwrapped page, or null.
 */
package com.mitara.slms.ui.comment.vm

import com.mitara.base.ext.CommonUtils
import app.customform.list.popup.callback.CommentOriginType
import comment.repository.CommentRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.CommentListData
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.bean.ListPageData

class CommentListViewModel:BaseViewModel() {
    val repository = CommentRepository()
    var sourceType = CommentOriginType.WORK_ORDER
    var origin = CommentOrigin()
    var workOrderId:String? = null


    //1:可见，0：不可见
    var visibleFilter = -1
    var enabled = true
    var autoLoad = true
    var refreshOnResume = true
    var keyword:String? = null

    /**
     * keyword is sent as the id field, and workOrderId as the target.
     */
    suspend fun getCommentList(page: Int): ListPageData<CommentListData>? {
        val response = repository.getCommentList(
            pageNum = page,
            type = sourceType.type,
            targetId = workOrderId,
            id = keyword,
            customerVisable = when (visibleFilter) {
                // visibleFilter is converted to a three-state flag: 0 gives false and 1 gives
                // true. The default -1, or any other value, gives null, which leaves visibility
                // unfiltered.
                0 -> false
                1 -> true
                else -> null
            }
        )
        return CommonUtils.unwrapResponse(response)
    }
}
