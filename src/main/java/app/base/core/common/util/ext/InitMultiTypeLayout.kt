package app.base.core.common.util.ext

import android.content.Context
import app.res.drawable.Feedback
import com.dorvovio.library.MultiTypeLayout

/** The app's loading, empty, error and no-network views in the layout (as the list screens set them). */
fun MultiTypeLayout.initMultiTypeLayout(context: Context) {
    val defaults = Feedback.placeholders
    replaceLoadingView(defaults.createLoadingView(context))
    replaceEmptyView(defaults.createNoDataView(context))
    replaceErrorView(defaults.createNotFoundView(context))
    replaceNoNetworkView(defaults.createNoNetworkView(context))
}
