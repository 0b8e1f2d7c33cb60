package app.chart.data.info

import app.ui.color.popup.PopupShowListener
import com.lxj.xpopup.core.BasePopupView

/**
 * No-op show listener; the topic popup needs no reaction when it appears.
 */
class SelectTopicEmptyCallback : PopupShowListener() {
    override fun onShow(popupView: BasePopupView?) {
    }


}
