/*
 * Handles a tap on one row of the pull-choose popup by marking only that item selected and
 * redrawing the list. It then dismisses the popup with a PullChooseRunnable queued, so the
 * presenter learns the choice afterwards.
 */
package app.popup.pick

import android.view.View
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.popup.PullChoosePop

class PullChooseClickListener(
    val popup: PullChoosePop.PullChooseItemBinder,
    val index: Int,
    val choose: PullChoose
) : View.OnClickListener {
    override fun onClick(view: View) {
        popup.adapter.items.forEach { pullChoose -> if (pullChoose is PullChoose) pullChoose.select = false }
        // The item is looked up by index, so index must be within the adapter's current items.
        val pullChoose3 = popup.adapter.items[index]
        if (pullChoose3 is PullChoose) pullChoose3.select = true
        popup.adapter.notifyDataSetChanged()
        popup.owner.apply {
            // The choice is reported once the popup has been dismissed
            dismissWithRunnable = PullChooseRunnable(
                view, this@PullChooseClickListener
            )
            dismiss()
        }
    }
}
