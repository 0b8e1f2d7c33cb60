/*
 * A function object that sets the flagged flag on a given color formatter's state.
 */
package app.popup.pick.request

import app.ui.color.ComposeColor

object RequestFlagSetter : Function1<ComposeColor.ColorFormatter, Unit> {
    override fun invoke(p: ComposeColor.ColorFormatter) {
        p.state.flagged = true
    }
}
