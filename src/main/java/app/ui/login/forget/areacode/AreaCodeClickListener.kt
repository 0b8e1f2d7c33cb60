/*
 * Handles a tap on an area code list item by returning that entry's phone prefix as an OK result
 * and closing the screen.
 */
package app.ui.login.forget.areacode

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mitara.slms.bean.AreaCode
import com.mitara.slms.ui.login.forget.AreaCodeActivity

/**
 * 区号列表项点击视图事件
 */
class AreaCodeClickListener(
    private val activity: AreaCodeActivity,
    private val areaCode: AreaCode
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent()
        intent.putExtra("phone_prefix", areaCode.phone_prefix)
        // The result must be set before finish so that it reaches the screen that started this
        // one.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
