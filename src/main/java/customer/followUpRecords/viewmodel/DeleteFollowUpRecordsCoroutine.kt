/*
 * Passes the id of the view model's record being edited to the repository's delete call, or null
 * when no record is being edited.
 */
package customer.followUpRecords.viewmodel

import com.mitara.slms.ui.customer.followUpRecords.vm.NewFollowUpRecordsViewModel

class DeleteFollowUpRecordsCoroutine(private val model:NewFollowUpRecordsViewModel) {
    suspend fun invokeSuspend() = model.followUpRepository.deleteFollowUpRecords(model.editingRecord?.id)
}
