/*
 * Checks e-mail syntax with a regular expression and forwards toasts to the shared toaster.
 */
package app.ui.common

import android.content.Context
import app.res.drawable.Feedback as CoreConfig
import app.resources.InputHelper
import com.mitara.base.BaseApp
import java.util.regex.Pattern

internal class EmailValidator : InputHelper.InputHelperBase() {
  override fun isValidEmail(email:String?):Boolean {
    return if (email.isNullOrEmpty()) {
      false
    } else {
      val p = Pattern.compile("[A-Za-z0-9._-]+@(?:[A-Za-z0-9-]+\\.)+[A-Za-z0-9]{2,6}")
      val m = p.matcher(email)
      m.matches()
    }
  }

  override fun showToast(context:Context, text:CharSequence?, duration:Int) {
    // The caller's context is ignored; the application context is always used.
    CoreConfig.toaster.showToast(BaseApp.getApp(), text, duration)
  }
}
