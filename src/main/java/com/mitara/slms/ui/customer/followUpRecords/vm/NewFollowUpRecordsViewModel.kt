/*
 * Keeps the form state for adding or editing one follow-up record: title, time, the chosen type
 * code, the comment, and the record being edited along with an edit flag.
 */
package com.mitara.slms.ui.customer.followUpRecords.vm

import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.FollowUpRecords
import com.mitara.slms.ui.followUpRecords.repository.NewAllFollowUpRecordsRepository as FollowUpRecordsRepository
class NewFollowUpRecordsViewModel : BaseViewModel() {

    /**
     * A different FollowUpRecordsRepository from FollowUpRecordsViewModel's: the add/edit/delete one,
     * NewAllFollowUpRecordsRepository.
     */
    val followUpRepository: FollowUpRecordsRepository

    var title: String? = null
    var time: String? = null

    var type: String? = null
    /**
     * The options for type use the same four codes as the follow-up filter popup, which also adds
     * an "all" entry with a null value.
     */
    val followUpTypes = listOf(
        BottomPopItem("打电话", "phone"),
        BottomPopItem("网络通信", "network_communications"),
        BottomPopItem("见面拜访", "meet"),
        BottomPopItem("其他", "other")
    )

    var comment: String? = null

    var editingRecord: FollowUpRecords? = null
    var editMode: Boolean = false

    init {
        this.followUpRepository = FollowUpRecordsRepository()
    }

}
