package app.base.support.listener

import android.view.View
import com.mitara.base.activity.BaseActivity

/**
 * The toolbar's back button: the screen's own back action when it set one, else a back press.
 */
class BackClickListener(private val activity: BaseActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val action = activity.backClickListener
        if (action != null) action(v) else activity.onBackPressedDispatcher.onBackPressed()
    }
}
