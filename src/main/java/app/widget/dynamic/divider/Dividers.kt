package app.widget.dynamic.divider

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.mitara.base.ext.dp2px
import com.mitara.slms.R

/** A full-width divider line of [height] px in the line colour, with [margin] dp at both ends. */
fun newDivider(context: Context, margin: Int, height: Int): View = View(context).apply {
    setBackgroundColor(ContextCompat.getColor(context, R.color.line))
    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height).apply {
        marginStart = margin.dp2px()
        marginEnd = margin.dp2px()
    }
}
