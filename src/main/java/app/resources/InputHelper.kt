/*
 * Each call forwards to the replaceable instance. It starts as DefaultInputHelper and is exposed
 * to Java as a plain static field.
 */
package app.resources

import android.content.Context

object InputHelper {
    abstract class InputHelperBase {
        abstract fun isValidEmail(target: String?): Boolean

        abstract fun showToast(context: Context, message: CharSequence?, len: Int)
    }

    @JvmField
    var instance: InputHelperBase = DefaultInputHelper()

    fun isValidEmail(target: String?): Boolean = instance.isValidEmail(target)

    fun showToast(context: Context, message: CharSequence?, len: Int) = instance.showToast(context, message, len)
}
