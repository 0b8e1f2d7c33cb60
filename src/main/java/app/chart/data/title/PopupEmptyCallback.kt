package app.chart.data.title

import app.ui.color.popup.PopupShowListener
import com.lxj.xpopup.core.BasePopupView

/**
 * No-op show listener, for popup calls that require a callback but need no reaction.
 */
class PopupEmptyCallback : PopupShowListener() {
    override fun onShow(popupView: BasePopupView?) {
    }


}
