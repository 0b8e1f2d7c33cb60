/*
 * Applies a choice from the type popup: the second checkbox's label shows the choice, and its
 * value becomes the filter state's typeValue. The layout then switches to child index 1 and a
 * refresh starts, so the list reloads under the new type.
 */
package app.feedback.list.filter

import android.view.View
import com.mitara.base.ext.setCheckBoxText
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.ui.feedback.list.FeedBackListActivity

class TypeSelectLambda(val activity: FeedBackListActivity) :
    (View?, PullChoose, Int) -> Unit {
    override fun invoke(v: View?, pullChoose: PullChoose, position: Int) {
        FeedBackListActivity.bindingOf(activity).secondCheckBox.setCheckBoxText(
            pullChoose
        )
        activity.filterState().typeValue = pullChoose.value
        activity.multiTypeLayout?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
