package app.serviceCost.popup.select

import app.ui.color.SelectionEvents

class SetItemEnabledAction : (SelectionEvents.FormState) -> Unit {
    override operator fun invoke(formState: SelectionEvents.FormState) {
        // This only ever enables the item. Nothing here sets it back to disabled.
        formState.item.enabled = true
    }
}
