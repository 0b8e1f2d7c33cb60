package app.view.util

import android.view.View
import com.mitara.base.ext.setLayoutSize

/** Layout sizes of views, under the names its callers use. */
object ChartViewUtil {
    @JvmStatic
    fun setLayoutSize(view: View, width: Int, height: Int) {
        view.setLayoutSize(width, height)
    }

    @JvmStatic
    fun setSize(view: View, width: Int, height: Int) = setLayoutSize(view, width, height)

    @JvmStatic
    fun setViewSize(view: View, width: Int, height: Int) = setLayoutSize(view, width, height)
}
