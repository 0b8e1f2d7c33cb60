package app.common.base.util.ext.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Keeps the view's own padding and adds the navigation bar's height below, so its bottom stays above it. */
fun View.adjustPadding() {
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight,
            bottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        insets
    }
}
