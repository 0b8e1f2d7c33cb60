package app.widget.shape.support

import android.view.View
import com.mitara.base.ext.shapeDrawable

/** In this package the name holds the view shape helper: a view's background as a GradientDrawable. */
object EzTokenHolder {
    fun shapeOf(view: View) = view.shapeDrawable()
}
