/*
 * Handles a pick in the person-in-charge chooser. It saves the picked index, copies the choice's
 * value into the view model's page number and binds the choice to the checkbox. It then shows
 * loading and starts a refresh, in that order.
 */
package app.workorder.list

import android.view.View
import com.mitara.base.ext.CommonUtils as ViewFactory
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Lambda

class PersonInChargeSelectListener(private val activity: WorkOrderManagerActivity) : Lambda<Unit>(3),
    (View, PullChoose, Int) -> Unit {

    override fun invoke(p1: View, data: PullChoose, p3: Int) {
        with(activity){
            // Remember the selected person-in-charge position
            MMKV.defaultMMKV()?.encode("CacheServiceOrderManagerActPersonInCharge", p3)
            // data.value must hold an Int here, or the cast throws before loading starts.
            viewModel.pageNumber = data.value as Int
            ViewFactory.bind(bind.checkboxPersonInCharge, "bind.checkboxPersonInCharge", data)
            showLoading()
            setRefreshing(true)
        }
    }
}
