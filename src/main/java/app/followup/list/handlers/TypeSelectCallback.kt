/*
 * On selection, shows the item text in statusSelect, stores the chosen type code as the view
 * model's remark, turns on typeSelect's title star and restyles the titles.
 */
package app.followup.list.handlers

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.ui.followUpRecords.NewAllFollowUpRecordsActivity

class TypeSelectCallback(
    private val host: NewAllFollowUpRecordsActivity
) : Function2<BottomPopItem<*>, Int, Unit> {
    override fun invoke(item: BottomPopItem<*>, position: Int) {
        //点击按钮，显示对应值
        host.bind.statusSelect.setText(item.text)
        // The item value must be a FollowUpType or null; a null value sets remark to null.
        host.viewModel.remark = (item.value as FollowUpType?)?.type
        host.bind.typeSelect.showTitleStar = true
        host.refreshTitleStyle()
    }
}
