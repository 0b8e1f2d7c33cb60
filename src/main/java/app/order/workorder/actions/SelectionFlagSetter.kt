/*
 * Marks a selection holder item as selected and never clears the flag.
 */
package app.order.workorder.actions

import app.common.selection.SelectionHolder

object SelectionFlagSetter : (SelectionHolder.SelectionHolderItem) -> Unit {

    override fun invoke(p: SelectionHolder.SelectionHolderItem) {
        p.state.selected = true
    }
}
