/*
 * Default InputHelper backend: a regex email check and a platform Toast.
 */
package app.resources

import android.content.Context
import android.widget.Toast
import java.util.regex.Pattern

class DefaultInputHelper : InputHelper.InputHelperBase() {
    override fun isValidEmail(target: String?): Boolean =
        target != null && "" != target && Pattern.compile("[A-Za-z0-9._-]+@([A-Za-z0-9-]+\\.)+[A-Za-z0-9]{2,6}")
            .matcher(target).matches()

    override fun showToast(context: Context, message: CharSequence?, len: Int) {
        Toast.makeText(context, message, len).show()
    }
}
