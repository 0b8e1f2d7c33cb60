/*
 * A reusable function object that marks an XPopup builder's popup to be destroyed once it is
 * dismissed.
 */
package app.servicetype.select

import com.lxj.xpopup.XPopup

object FlagSetterAction : (XPopup.Builder) -> Unit
{
	override fun invoke(state: XPopup.Builder)
	{
		state.popupInfo.isDestroyOnDismiss = true
	}
}
