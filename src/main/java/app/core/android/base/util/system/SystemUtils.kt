package app.core.android.base.util.system

import androidx.annotation.ColorRes
import com.mitara.base.ext.getResColor

/** System resource look-ups under the name its callers use. */
object SystemUtils {
    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = getResColor(id)
}
