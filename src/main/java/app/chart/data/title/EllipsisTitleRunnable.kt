/*
 * Runs after the title TextView has laid out. If its last line is ellipsized, it opens a
 * ChartTitlePop showing the full title, anchored to the clicked view. Otherwise the click does
 * nothing.
 */
package app.chart.data.title

import android.view.View
import com.mitara.base.ext.showPopupAnchored as showPopupForCheckBox
import com.mitara.base.ext.showPopupAnchored as showPopupLater
import com.mitara.slms.ui.chart.info.popup.ChartTitlePop

class EllipsisTitleRunnable internal constructor(private val v: View, private val listener: TitleEllipsisClickListener) :
    Runnable {
    override fun run() {
        fun showPopupByLayout(chartTitlePop: ChartTitlePop, has: Boolean, callback: PopupEmptyCallback) =
            if (has)
                chartTitlePop.showPopupForCheckBox(anchor = v, callback = callback)
            else chartTitlePop.showPopupLater(anchor = v, callback = callback)
        //检查是否真正有任何文本行被省略
        if (listener.textView.layout.getEllipsisCount(listener.textView.lineCount - 1) > 0) {
            val popupView =
                ChartTitlePop(listener.textView.context)
            popupView.title = listener.title
            val callback = PopupEmptyCallback()
            // The show path is chosen by hasCheckBox, and both paths pass a no-op show callback.
            if (listener.hasCheckBox) showPopupByLayout(popupView, true, callback)
            else showPopupByLayout(popupView, false, callback)
        }
    }
}
