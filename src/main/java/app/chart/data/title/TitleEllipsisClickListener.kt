package app.chart.data.title

import android.view.View
import android.widget.TextView

/**
 * Shows the full title in a popup when the text view truncates it.
 */
class TitleEllipsisClickListener internal constructor(
    val textView: TextView,
    val title: String,
    val hasCheckBox: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) { // posted so the text layout is ready before checking the ellipsis
        textView.post(EllipsisTitleRunnable(v, this))
    }
}
