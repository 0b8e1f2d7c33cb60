/*
 * Casts the state to SelectionEvents.FormState and sets its enabled flag; any other type throws
 * ClassCastException.
 */
package app.order.workorder.action

import app.ui.color.SelectionEvents

object EnableFlagAltAction : Function1<Any, Unit> {
    override fun invoke(state: Any) {
        val result = state as SelectionEvents.FormState
        result.flags.enabled = true
    }
}
