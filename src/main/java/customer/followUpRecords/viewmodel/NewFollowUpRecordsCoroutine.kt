/*
 * Passes the given body map to the repository's newFollowUpRecords call and returns its result
 * when invoked from a coroutine.
 */
package customer.followUpRecords.viewmodel

import com.mitara.slms.ui.customer.followUpRecords.vm.NewFollowUpRecordsViewModel
import java.util.HashMap

class NewFollowUpRecordsCoroutine(private val model:NewFollowUpRecordsViewModel, private val body: HashMap<String, Any?>) {
    suspend fun invokeSuspend() = model.followUpRepository.newFollowUpRecords(body)
}
