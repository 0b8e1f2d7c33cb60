/*
 * Writes a multi-select result into the advanced-search handler's select view, then notifies the
 * handler's owner.
 */
package app.customform.dc.association.view

import com.mitara.base.ext.CommonUtils as MultipleDrawerHelper
import app.customform.dc.association.view.SelectFormItem.AdvancedSearchClickHandler

class MultipleSelectResultCallback(private val handler: AdvancedSearchClickHandler)
    : Function1<List<*>, Unit> {
    override fun invoke(result: List<*>) {
        // A non-empty result shows its titles joined by a full-width semicolon and keeps the list
        // as the value. An empty result clears the text.
        if (result.isNotEmpty()) {
            handler.selectView.setText(MultipleDrawerHelper.joinWithSeparator(result, "；",
                    AdvancedSearchTitleMapper2), result)
        } else {
            handler.selectView.setText(null)
        }
        // This fires whether the view was set or cleared.
        handler.owner.changeListener.invoke()
    }
}
