/*
 * Handles a person-in-charge choice. It saves the chosen position in MMKV, writes the choice's
 * value into the view model's pageNumber, labels the checkbox, shows layout child 1 and starts a
 * refresh.
 */
package app.order.aftersales.reddot.workorder

import android.view.View
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.tencent.mmkv.MMKV

class PersonInChargeSelectCallback(
    private val fragment: MeWorkOrderFragment
) : (View?, PullChoose, Int) -> Unit {
    override fun invoke(v: View?, data: PullChoose, position: Int) {
        MMKV.defaultMMKV()?.encode("CacheMeServiceOrderManagerActPersonInCharge", position)
        fragment.workOrderViewModel.pageNumber = data.value as Int
        fragment.binding!!.checkboxPersonInCharge.text = data.text
        fragment.multiTypeLayout?.showChildAt(1)
        fragment.setRefreshing(true)
    }
}
