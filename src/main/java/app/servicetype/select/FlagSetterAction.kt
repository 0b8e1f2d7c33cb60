package app.servicetype.select

import app.ui.color.SelectionEvents

/**
 * Stateless singleton; the only thing it does is set flagged to true.
 */
object FlagSetterAction : (SelectionEvents.FormState) -> Unit
{
	override fun invoke(state: SelectionEvents.FormState)
	{
		state.state.flagged = true
	}
}
