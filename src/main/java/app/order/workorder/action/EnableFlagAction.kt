package app.order.workorder.action

import app.ui.color.SelectionEvents

object EnableFlagAction : Function1<Any, Unit> {
    override fun invoke(state: Any) {
        // Any state other than FormState throws ClassCastException here.
        val result = state as SelectionEvents.FormState
        result.flags.enabled = true
    }
}
