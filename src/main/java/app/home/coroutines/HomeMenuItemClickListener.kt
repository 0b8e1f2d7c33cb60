/*
 * Routes a tap on a home "more" menu item by comparing its text with the texts of four view-model
 * items. A text that matches none of them does nothing. The report-service item builds an add-mode
 * submit-order intent and opens a centred service-type popup, which launches that intent once a
 * type is chosen. The other three items start their add screens directly.
 */
package app.home.coroutines

import android.view.View
import app.servicetype.select.FlagSetterAction
import com.mitara.slms.ui.home.HomeFragment
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.popup.serviceType.SelectServiceTypePopupView
import com.mitara.slms.ui.melsaTro.add.AddMelsaTroActivity
import com.mitara.slms.ui.customer.add.AddCustomerActivity
import com.mitara.slms.ui.equipment.add.AddEquipmentActivity
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity
import com.mitara.base.ext.showPopup
import com.lxj.xpopup.enums.PopupType

class HomeMenuItemClickListener(private val fragment: HomeFragment) : Function3<View, MoreItem, Int, Unit> {
    override fun invoke(view: View, item: MoreItem, position: Int) {
        val text = item.text

        // Each branch is an equality test against text read at tap time; if two items shared a
        // text, only the first matching branch would run.
        when (text) {
            fragment.viewModel.reportServiceItem.text -> {
                val context = fragment.requireContext()

                // The intent is built before the popup, so the select callback only adds the
                // chosen type and starts it.
                val newIntent = SubmitServiceOrderActivity.createIntent(fragment.requireContext(), SubmitServiceOrderActivity.Type.ADD)

                SelectServiceTypePopupView(context).apply {
                    setOnSelectListener(ServiceTypeSelectCallback(intent = newIntent, context = context))
                }.showPopup(null, PopupType.Center, builder = FlagSetterAction)
            }

            fragment.viewModel.addCustomerItem.text -> {
                val context = fragment.requireContext()

                // All three optional arguments are passed as null.
                fragment.startActivity(AddCustomerActivity.createIntent(context, null, null, null))
            }

            fragment.viewModel.addBusinessItem.text -> {
                val context = fragment.requireContext()
                fragment.startActivity(AddMelsaTroActivity.newIntent(context))
            }

            fragment.viewModel.addEquipmentItem.text -> {
                val context = fragment.requireContext()
                fragment.startActivity(AddEquipmentActivity.createIntent(context))
            }
        }
    }
}
