/*
 * Show listener for popups that need no reaction when they appear.
 */
package app.chart.data.info

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView

class SelectTopicEmptyCallback : PopupShowListener() {
    override fun onShow(popupView: BasePopupView?) {
    }


}
