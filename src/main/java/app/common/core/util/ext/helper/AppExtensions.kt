package app.common.core.util.ext.helper

import android.content.Context
import com.mitara.base.ext.callPhone

/** The AppExtensions facade that the click handlers call, over the helpers of com.mitara.base.ext. */
object AppExtensions {
    @JvmStatic
    fun callPhone(context: Context, phone: String?) = context.callPhone(phone)

    /** The trailing ints are the Kotlin default-argument bridge's duration and mask; the toast is short. */
    @JvmStatic
    fun showToast(msg: CharSequence?, duration: Int, mask: Int) = com.mitara.base.ext.showToast(msg)

    @JvmStatic
    fun findFragmentActivity(context: Context) = com.mitara.base.ext.findFragmentActivity(context)

}
