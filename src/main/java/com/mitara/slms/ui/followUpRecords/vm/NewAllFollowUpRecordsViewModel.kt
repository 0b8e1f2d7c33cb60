/*
 * Backs adding, editing and deleting follow-up records. It reads add permissions once from the
 * session at construction, offers a fixed list of contact-way options, and holds mutable form and
 * filter state for the screen. The three suspend functions pass straight through to the
 * repository, so they must be called from a coroutine. Their results are whatever the repository
 * returns.
 */
package com.mitara.slms.ui.followUpRecords.vm

import app.followup.list.handlers.ContactWay
import com.mitara.slms.ui.followUpRecords.repository.NewAllFollowUpRecordsRepository as FollowUpRecordsRepository
import app.user.session.AppConfig as UserSession
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.bean.UserPermissionInfo

class NewAllFollowUpRecordsViewModel : BaseViewModel() {
    val statusRequester = FollowUpRecordsRepository()

    /**
     * 应用权限信息
     */
    val userPermissionInfo: UserPermissionInfo = UserSession.getUserPermissionInfo()

    /**
     * 是否有添加权限
     */
    val canAdd = userPermissionInfo.customer_management_info_follow_record_add

    /**
     * 是否有添加权限
     */
    val canBusinessAdd = userPermissionInfo.customer_management_business_follow_record_add

    /**
     * Four options in a fixed order: phone, net, meet, other. Each pairs the display name with the
     * value that is submitted.
     */
    val typeOptions = listOf(
        BottomPopItem(ContactWay.Phone.wayName, ContactWay.Phone.way),
        BottomPopItem(ContactWay.Net.wayName, ContactWay.Net.way),
        BottomPopItem(ContactWay.Meet.wayName, ContactWay.Meet.way),
        BottomPopItem(ContactWay.Other.wayName, ContactWay.Other.way),

        )

    /**
     * These fields start as null and are set by the screen while a record is being filtered or
     * edited.
     */
    var filterKeyword: String? = null
    var filterStatus: String? = null
    var filterOwner: String? = null
    var isRefreshing: Boolean = false
    var selectedRecord: FollowUpRecords? = null
    var recordType: String? = null
    var remark: String? = null

    /** When the record's location was last taken; sent with the record. */
    var updateLocationTime: Long? = null

    /**
     * The field map is handed to the repository unchanged. Keys and values are not checked here.
     */
    suspend fun addFollowUpRecord(fields: HashMap<String, Any?>) = statusRequester.newFollowUpRecords(fields)

    /**
     * Works like add, but goes to the repository's edit call. The map is expected to identify the
     * record being edited.
     */
    suspend fun editFollowUpRecord(fields: HashMap<String, Any?>) = statusRequester.editFollowUpRecords(fields)

    /**
     * A null id is passed through as is. Any check is left to the repository.
     */
    suspend fun deleteFollowUpRecord(id: String?) = statusRequester.deleteFollowUpRecords(id)
}
