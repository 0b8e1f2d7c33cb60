/*
 * Applies a choice from the status popup: its value becomes the filter state's statusValue, and
 * the first checkbox's label shows the choice. The layout then switches to child index 1 and a
 * refresh starts, so the list reloads under the new status.
 */
package app.feedback.list.filter

import android.view.View
import com.mitara.base.ext.setCheckBoxText
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.ui.feedback.list.FeedBackListActivity

class StatusSelectLambda(val activity: FeedBackListActivity) :
    (View?, PullChoose, Int) -> Unit {
    override fun invoke(v: View?, pullChoose: PullChoose, position: Int) {
        activity.filterState().statusValue = pullChoose.value
        FeedBackListActivity.bindingOf(activity).firstCheckBox.setCheckBoxText(
            pullChoose
        )
        activity.multiTypeLayout?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
