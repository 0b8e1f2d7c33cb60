package app.servicetype.select

import com.lxj.xpopup.XPopup.Builder as FormState

/**
 * Stateless singleton; the only thing it does is set flagged to true.
 */
object FlagSetterAction : (FormState) -> Unit
{
	override fun invoke(state: FormState)
	{
		state.popupInfo.isDestroyOnDismiss = true
	}
}
