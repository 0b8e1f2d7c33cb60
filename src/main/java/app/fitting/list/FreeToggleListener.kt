/*
 * Flips a fitting's free flag on each click of the attached view.
 */
package app.fitting.list

import android.view.View
import com.mitara.slms.bean.FittingBean

internal class FreeToggleListener(private val item: FittingBean) : View.OnClickListener {
    override fun onClick(v: View) {
        item.free = !item.free
    }
}
