/*
 * Passes the given body map to the repository's editFollowUpRecords call and returns its result,
 * suspending until that call finishes.
 */
package customer.followUpRecords.viewmodel

import com.mitara.slms.ui.customer.followUpRecords.vm.NewFollowUpRecordsViewModel
import java.util.HashMap

class NewFollowUpRecordsRetryCoroutine(private val model:NewFollowUpRecordsViewModel, private val body: HashMap<String, Any?>) {
    suspend fun invokeSuspend() = model.followUpRepository.editFollowUpRecords(body)
}
