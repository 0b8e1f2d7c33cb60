/*
 * Applies a person-in-charge choice: it saves the index, sets the view model's label type, puts
 * the text on the checkbox, shows layout child 1 and refreshes.
 */
package app.customer.list

import android.view.View
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.ui.customer.list.CustomerListActivity
import com.tencent.mmkv.MMKV

class PersonInChargeSelectedHandler(private val activity: CustomerListActivity) : (View?, PullChoose, Int) -> Unit {

    override fun invoke(view: View?, data: PullChoose, num: Int) {
        // Remember the chosen entry for the next visit
        MMKV.defaultMMKV()?.encode(
            "CacheCustomerListActPersonInCharge",
            num
        )
        // The value must be an Int, or this throws after the index has already been saved.
        activity.mViewModel.labelType = data.value as Int
        activity.bind.checkboxPersonInCharge.text = data.text
        activity.multiTypeLayout2?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
