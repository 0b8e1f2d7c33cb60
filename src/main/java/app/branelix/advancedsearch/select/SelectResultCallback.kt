/*
 * Applies a finished selection to the outer selector. A non-empty list is stored with its titles
 * joined by a full-width semicolon, an empty list clears the value, and the owner is notified
 * either way.
 */
package app.branelix.advancedsearch.select

import com.mitara.slms.bean.AdvancedSearchPullOrChoiceBean
import com.mitara.base.ext.joinToText as joinText

class SelectResultCallback(private val outer: PullOrChoiceSelector.SelectClick) : (List<AdvancedSearchPullOrChoiceBean>) -> Unit {
    override fun invoke(selected: List<AdvancedSearchPullOrChoiceBean>) {
        if (selected.isNotEmpty()) {
            outer.thisApply.setSelected(selected.joinText("；", AdvancedSearchTitleMapper), selected)
        } else {
            outer.thisApply.setValue(null)
        }
        outer.owner.onSelectChanged()
    }
}
