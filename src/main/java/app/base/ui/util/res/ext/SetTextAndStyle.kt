package app.base.ui.util.res.ext

import android.widget.TextView
import app.chart.data.title.TitleEllipsisClickListener

/** A table title cell: a tap shows the whole title in a popup when the cell cuts it short. */
fun TextView.setTextAndStyle(title: String, hasCheckBox: Boolean = false) =
    setOnClickListener(TitleEllipsisClickListener(this, title, hasCheckBox))
