package app.order.service.repository

import app.ui.color.SelectionEvents

object RequestFlagSetter : (SelectionEvents.FormState) -> Unit {
    override fun invoke(p: SelectionEvents.FormState) {
        // Sets only requestFlag; the shared object keeps no state of its own.
        p.state.requestFlag = true
    }
}
