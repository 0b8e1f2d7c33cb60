/*
 * Ignores its argument and copies searchTitleEdit's current text into searchEdit, keeping the two
 * search fields in step.
 */
package app.followup.list.handlers

import com.mitara.slms.ui.followUpRecords.AllFollowUpRecordsActivity

class ResetSearchCallback (
    private val activity: AllFollowUpRecordsActivity
):Function1<String?,Unit>{
    override fun invoke(it: String?) {
        //实时显示搜索内容到搜索框
        activity.vb.searchEdit.setText(activity.vb.searchTitleEdit.text)
    }
}
