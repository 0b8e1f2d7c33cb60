/*
 * Suspend helper that sends a new follow-up record body through statusRequester.
 */
package app.followup.coroutine

import com.mitara.slms.ui.followUpRecords.vm.NewAllFollowUpRecordsViewModel

suspend fun NewAllFollowUpRecordsViewModel.newFollowUpRecords(body:HashMap<String,Any?>) =
    statusRequester.newFollowUpRecords(body)
