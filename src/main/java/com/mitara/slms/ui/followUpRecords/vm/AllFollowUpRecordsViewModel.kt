/*
 * Backs the follow-up records screen: it holds a repository instance, permission flags and the
 * current search and filter state. Each permission flag is a val read once from the session's
 * permission info when the view model is created, so later changes to the session are not picked
 * up. The keyword and condition list are mutable and kept across configuration changes.
 */
package com.mitara.slms.ui.followUpRecords.vm

import app.followup.records.repository.AllFollowUpRecordsRepository
import app.user.session.AppConfig as UserSession
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.UserPermissionInfo

class AllFollowUpRecordsViewModel : BaseViewModel() {
    /**
     * The screen uses this repository instance to make its requests.
     */
    val statusRequester = AllFollowUpRecordsRepository()

    /**
     * 应用权限信息
     */
    val userPermissionInfo: UserPermissionInfo = UserSession.getUserPermissionInfo()

    /**
     * The screen writes the current search text here so that it outlives the fragment's view.
     */
    var searchKeyword: String = ""

    /**
     * 跟进日志的筛选条件
     */
    var conditions: MutableList<Cond> = ArrayList()

    /**
     * 是否有评论权限
     */
    val canComment = userPermissionInfo.customer_management_info_follow_record_comment

    /**
     * 是否有添加权限
     */
    val canAdd = userPermissionInfo.customer_management_info_follow_record_add

    /**
     * 是否有业务评论权限
     */
    val canBusinessFollowUpComment =
        userPermissionInfo.customer_management_business_follow_record_comment

    /**
     * 是否有业务评论权限
     */
    val canViewBusinessComment =
        userPermissionInfo.customer_management_business_follow_record_comment

}
