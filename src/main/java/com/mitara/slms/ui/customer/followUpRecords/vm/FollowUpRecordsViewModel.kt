/*
 * Holds the list screen's query state and turns it into one repository call per page. That state
 * is the customer or opportunity context plus the keyword, date, owner, type and sort filters. The
 * comment permissions are copied from the user session once, in init.
 */
package com.mitara.slms.ui.customer.followUpRecords.vm

import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.OpportunityInfo
import com.mitara.slms.bean.UserPermissionInfo
import customer.followUpRecords.repository.FollowUpRecordsRepository
import app.user.session.AppConfig as UserSession
import com.mitara.base.ext.unwrap

class FollowUpRecordsViewModel : BaseViewModel() {

    private val followUpRepository: FollowUpRecordsRepository

    var customerInfo: CustomerInfo? = null
    var opportunityInfo: OpportunityInfo? = null

    var keyword: String? = null
    var dateRange: Any? = null
    var ownerId: Any? = null
    var followType: Any? = null
    var sortOrder: Any? = null

    private val userPermissionInfo: UserPermissionInfo
    /**
     * Set only in init; nothing here reads the session again, so a permission change after
     * construction is not reflected.
     */
    var infoFollowRecordCommentEnabled: Boolean
    var businessFollowRecordCommentEnabled: Boolean

    init {
        this.followUpRepository = FollowUpRecordsRepository()

        this.userPermissionInfo = UserSession.getUserPermissionInfo()
        // 跟进记录的评论权限
        this.infoFollowRecordCommentEnabled = this.userPermissionInfo.customer_management_info_follow_record_comment
        this.businessFollowRecordCommentEnabled = this.userPermissionInfo.customer_management_business_follow_record_comment
    }

    suspend fun getFollowUpRecordsList(page: Int): ListPageData<FollowUpRecords>? {
        // Arguments are positional, including the null slots and the constant 10, so their order
        // must match the repository method exactly. Filter fields are read at call time, so set
        // them before loading a page.
        val call = followUpRepository.getFollowUpRecordsList(
            opportunityInfo?.id,
            null,
            customerInfo?.id,
            keyword,
            dateRange,
            followType,
            null,
            null,
            10,
            page,
            null,
            ownerId,
            sortOrder
        )
        return call.unwrap()
    }

}
