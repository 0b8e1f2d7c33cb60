/*
 * Applies a follow-up type chosen from a bottom popup. It shows the item's text, stores the
 * option's code in the view model, marks the title field as required and refreshes the follow-up
 * button.
 */
package app.followup.records.lambda

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.ui.followUpRecords.NewAllFollowUpRecordsActivity
import com.mitara.slms.ui.followUpRecords.vm.NewAllFollowUpRecordsViewModel
import kotlin.jvm.internal.Lambda

/**
 * 选择跟进类型回调。
 */
class FollowUpPickerLambda(private val host: FollowUpTypeHolder) : Lambda<Unit>(2), Function2<BottomPopItem, Int, Unit> {
    override fun invoke(item: BottomPopItem, index: Int) {
        NewAllFollowUpRecordsActivity.binding(host.activity).titleSelectView.setContent(item.text)
        val model: NewAllFollowUpRecordsViewModel = host.activity.viewModel()
        // With a null value, the safe call leaves followUpType null.
        val value = item.value as FollowUpTypeOption?
        model.followUpType = value?.code()
        NewAllFollowUpRecordsActivity.binding(host.activity).titleField.setShowTitleStar(true)
        host.activity.refreshFollowUpButton()
    }
}
