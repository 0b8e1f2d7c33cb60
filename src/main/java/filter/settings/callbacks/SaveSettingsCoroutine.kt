/*
 * Suspend callback that stores the given field names as the filter settings for the popup's type
 * and shows a success toast. It then dismisses the popup, and only after the dismissal does it
 * pass the selected and unselected field lists to the popup callback.
 */
package filter.settings.callbacks

import com.mitara.base.ext.CommonUtils
import com.mitara.slms.bean.CustomField
import com.mitara.slms.popup.filter.FilterSettingsPop

/**
 * 保存设置后通知回调
 */
class SaveSettingsCoroutine(
    private val pop: FilterSettingsPop,
    private val fieldNames: List<String>,
    private val selected: MutableList<CustomField>,
    private val unselected: MutableList<CustomField>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        pop.selectionState.modifyFilterSettings(pop.type, fieldNames)
        CommonUtils.showToast("保存成功", 0, 2)
        // Notify the listener once the popup has been dismissed
        pop.dismissWith {
            pop.callback.invoke(selected, unselected)
        }
    }
}
