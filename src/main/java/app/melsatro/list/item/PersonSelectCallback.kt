/*
 * Applies a picked option: stores its position, sets the sale-state filter and checkbox label,
 * shows the layout's child at index 1 and starts a refresh.
 */
package app.melsatro.list.item

import android.view.View
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity
import com.tencent.mmkv.MMKV

class PersonSelectCallback(private val activity: MelsaTroListActivity) :
    (View?, PullChoose, Int) -> Unit {
    override fun invoke(view: View?, data: PullChoose, position: Int) {
        // Remember the chosen position for the next visit
        MMKV.defaultMMKV()?.encode("cacheSelectPersonFromBusinessManager", position)
        // The option's value must be an Int, or this cast throws.
        activity.viewModel.saleStateFilter = data.value as Int
        activity.bind.checkBox.text = data.text
        activity.multiTypeLayout2?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
