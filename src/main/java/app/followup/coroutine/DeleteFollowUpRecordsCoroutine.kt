/*
 * Suspend helper that deletes the selected record, passing a null id when nothing is selected.
 */
package app.followup.coroutine

import com.mitara.slms.ui.followUpRecords.vm.NewAllFollowUpRecordsViewModel

suspend fun NewAllFollowUpRecordsViewModel.deleteFollowUpRecords() =
    statusRequester.deleteFollowUpRecords(selectedRecord?.id)
