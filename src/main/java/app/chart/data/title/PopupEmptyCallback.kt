/*
 * No-op show listener for popups that need a callback but no reaction.
 */
package app.chart.data.title

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView

class PopupEmptyCallback : PopupShowListener() {
    override fun onShow(popupView: BasePopupView?) {
    }


}
