/*
 * Saves filter settings in one suspending step: it sends the selected fields, shows a toast, then
 * dismisses the popup.
 */
package ui.customform.filter.settings

import com.mitara.base.ext.showToast
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.customForm.list.popup.CustomFormMoreFilterFilterSettingsPopup.SaveFilterClickListener
import kotlinx.coroutines.CoroutineScope

class SaveSettingsContinuation(
    private val listener: SaveFilterClickListener,
    private val selected: List<DCData>,
    private val unselected: List<DCData>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If this call throws, no toast is shown and the popup stays open.
        listener.popup.repository.modifyFilterSettings(selected)
        showToast("保存成功")
        val popup = listener.popup
        // This is set before dismissWith, so onSettingsSaved runs only after the popup has closed.
        popup.onDismissListener = Runnable {
            listener.popup.onSettingsSaved(selected, unselected)
        }
        popup.dismissWith()
    }
}
