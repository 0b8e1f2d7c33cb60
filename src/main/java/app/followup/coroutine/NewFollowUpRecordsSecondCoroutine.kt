/*
 * Suspend helper that sends the body through the edit request, not the create request.
 */
package app.followup.coroutine

import com.mitara.slms.ui.followUpRecords.vm.NewAllFollowUpRecordsViewModel

suspend fun NewAllFollowUpRecordsViewModel.newFollowUpRecordSecond(body: HashMap<String, Any?>) =
    statusRequester.editFollowUpRecords(body)
