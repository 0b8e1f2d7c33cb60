package app.resources

import android.content.Context

object InputHelper {
    abstract class InputHelperBase {
        abstract fun isValidEmail(target: String?): Boolean

        abstract fun showToast(context: Context, message: CharSequence?, len: Int)
    }

    @JvmField
    var instance: InputHelperBase = DefaultInputHelper()
}
