package app.order.serviceorder.submit

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.mitara.base.ext.toast
import app.user.session.UserInfoStore
import com.mitara.slms.bean.Cond
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class SearchClickListener(private val outerRef: SubmitServiceOrderActivity.CustomerSectionBuilder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val customerAppId = outerRef.activity.customerLayout?.getCustomerAppId()
        // With no customer entered, warn on the input and scroll to it instead of querying.
        if (customerAppId.isNullOrEmpty()) {
            outerRef.activity.customerLayout?.customerInput?.showWarning("请输入客户", true)
            outerRef.activity.customerLayout?.let {
                val binding = outerRef.activity.binding
                // The scroll target is the layout's y offset, truncated to whole pixels.
                val dy = it.y.toInt()
                binding.scrollView.smoothScrollTo(0, dy)
            }
            return
        }
        outerRef.activity.showLoading()
        val viewModel = outerRef.activity.viewModel
        val searchAppId = outerRef.activity.customerLayout?.getCustomerAppId()
        val conditions = ArrayList<Cond>()
        // A null app ID adds no condition rather than sending a null value.
        if (searchAppId != null) {
            conditions.add(Cond(value = searchAppId, field = "customerName"))
        }
        val params = HashMap<String, Any?>()
        params["token"] = UserInfoStore.getToken()
        params["page_num"] = 1
        params["page_size"] = 1
        params["conditions"] = conditions
        // A single-item page is enough to tell whether the customer has any equipment
        flow { emit(viewModel.loadEquipmentPage(params)) }
            .catch { IsThereEquipmentErrorFlow(this, it) }
            .asLiveData()
            .observe(outerRef.activity, Observer {
                // Loading is dismissed on both outcomes; failures arrive here as error responses
                // from the catch step.
                outerRef.activity.dismissLoading()
                if (it.isSuccessful) {
                    // The selector opens only after a successful lookup.
                    outerRef.activity.equipmentView?.showSelector()
                } else {
                    toast(it.msg)
                }
            })
    }
}
