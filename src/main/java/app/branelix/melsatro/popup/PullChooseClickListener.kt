/*
 * Shows the given pull-choose popup anchored to the clicked view, passing the reset listener so
 * the popup's reset hook clears the person-in-charge checkbox.
 */
package app.branelix.melsatro.popup

import android.view.View
import com.mitara.slms.popup.PullChoosePop
import common.ext.showPullChoose

class PullChooseClickListener(
    private val pop: PullChoosePop,
    private val resetListener: PersonInChargeResetListener
) : View.OnClickListener {
    override fun onClick(v: View) {
        pop.showPullChoose(srcView = v, disRefresh = resetListener)
    }
}
