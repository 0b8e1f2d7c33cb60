/*
 * Click handler that shows the pull-choose popup anchored to the clicked view, passing the reset
 * callback so the person-in-charge checkbox is cleared on dismissal.
 */
package app.customer.filter

import android.view.View
import com.mitara.base.ext.CommonUtils as ViewFactory
import com.mitara.slms.popup.PullChoosePop

/**
 * 下拉选择点击情况的监听器
 * @property pop PullChoosePop 下拉选择面板
 */
class PullChooseClickListener(
    private val pop: PullChoosePop,
    private val callback: CustomerPersonFilterReset,
) : (View) -> Unit {
    override fun invoke(v: View) {
        ViewFactory.showAttachedPopup(pop, atView = v, callback = callback)
    }
}
