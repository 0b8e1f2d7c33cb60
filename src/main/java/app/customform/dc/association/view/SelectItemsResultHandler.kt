/*
 * Shows the items chosen through a PickerClickHandler on its select view, or clears the view when
 * the list is empty, and then notifies the owner's change listener.
 */
package app.customform.dc.association.view

class SelectItemsResultHandler(val handler: PickerClickHandler) : (List<*>) -> Unit {
    override fun invoke(items: List<*>) {
        if (items.isEmpty()) {
            handler.selectView.setText(null)
        } else {
            handler.selectView.setText(handler.owner.getPeopleShowText(items), items)
        }
        handler.owner.changeListener()
    }
}
