/*
 * On a click, requires a chosen customer, then asks the view model whether that customer has any
 * equipment and opens the equipment selector only on a successful reply. Without a customer app id
 * it warns on the name input and scrolls back to the customer layout instead. Flow errors become
 * error responses, so the observer always receives a response and shows its message on failure.
 */
package app.order.serviceorder.submit

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.mitara.base.ext.toast
import app.user.session.UserInfoStore
import com.mitara.slms.bean.Cond
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity
import kotlinx.coroutines.flow.catch

internal class SearchClickListener(private val outerRef: SubmitServiceOrderActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val customerAppId = outerRef.customerLayout?.customerAppId
        // An empty app id counts as missing too, so it stops here before any loading or request
        // starts.
        if (customerAppId.isNullOrEmpty()) {
            outerRef.customerLayout?.customerNameInput?.showWarning("请输入客户", true)
            outerRef.customerLayout?.let {
                val binding = outerRef.bind
                val dy = it.y.toInt()
                binding.scrollView.smoothScrollTo(0, dy)
            }
            return
        }
        outerRef.showLoading()
        val viewModel = outerRef.viewModel
        val searchAppId = outerRef.customerLayout?.customerAppId
        val conditions = ArrayList<Cond>()
        // The property is read again here, so this null check keeps a null value out of the
        // condition list.
        if (searchAppId != null) {
            conditions.add(Cond(value = searchAppId, field_name = "customerName"))
        }
        val params = HashMap<String, Any?>()
        params["token"] = UserInfoStore.getToken()
        params["page_num"] = 1
        params["page_size"] = 1
        params["conditions"] = conditions
        // A single-item page is enough to tell whether the customer has any equipment
        viewModel.isThereEquipment(params)
            .catch { IsThereEquipmentErrorFlow(this, it) }
            .asLiveData()
            .observe(outerRef, Observer {
                // Loading is dismissed before branching, so it closes on both the success and the
                // error path.
                outerRef.dismissLoading()
                if (it.isSuccessful) {
                    outerRef.equipmentView?.showSelector()
                } else {
                    toast(it.msg)
                }
            })
    }
}
