/*
 * When tapped, opens AddFittingActivity for the bean's equipment through an
 * ActivityForResultDialog and reads the chosen fittings from the returned intent. Each fitting
 * becomes a map of request fields, and the list is sent through listView.helper.addFittingUse
 * inside the list view's coroutine scope. Back on the main thread, each fitting returned by the
 * server goes to onAdded, the list title is refreshed, onChanged is called and an event naming
 * ServiceOrderDetailActivity is posted.
 */
package app.order.workorder.fitting

import android.content.Intent
import android.view.View
import app.scope.coroutine.getViewScope
import com.mitara.base.ext.findFragmentActivity as activity
import com.mitara.base.ext.postEvent as finishActivities
import app.util.ext.launchApi
import com.mitara.slms.bean.AddFittingsResult
import com.mitara.slms.bean.DorsaVelBean
import com.mitara.slms.bean.DorsaVelFitting
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.serviceOrder.fitting.AddFittingActivity
import com.mitara.slms.ui.order.workOrder.detail.view.WorkOrderFittingListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FittingAddClickListener(
    private val listView: WorkOrderFittingListView,
    private val bean: DorsaVelBean,
    private val onAdded: (DorsaVelFitting) -> Unit,
    private val onChanged: (WorkOrderFittingListView) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        //redirectToAdd
        val intent = AddFittingActivity.createIntent(
            listView.context,
            bean.equipment_info_id
        )
        // If the view's context resolves to no FragmentActivity, the click does nothing, because
        // the dialog needs that activity's supportFragmentManager.
        listView.context.activity()?.run {
            ActivityForResultDialog().apply {
                requestCode = 112
                setTargetIntent(intent)
                setResultCallback(object : ActivityForResultDialog.ResultCallback {
                    override fun onResult(intent: Intent?) {
                        // A null result intent sends no request.
                        intent?.let {
                            val result =
                                it.getSerializableExtra("intentForData") as AddFittingsResult
                            requestAddOrderFitting(result)
                        }
                    }

                    private fun requestAddOrderFitting(result: AddFittingsResult) {
                        // A null result list still sends a request, with an empty fittings list.
                        val fittings = ArrayList<HashMap<String, Any?>>()
                        result.list?.forEach {
                            fittings.add(HashMap<String, Any?>().also { map ->
                                map["accessory_id"] = it.id
                                // intValueExact throws ArithmeticException when the count is not
                                // an exact Int value, and the request is then never sent.
                                map["count"] = it.count.intValueExact()
                                map["free"] = it.free
                                map["sign"] = it.sign
                                map["employ"] = it.employ
                                map["subscription"] = it.subscription
                                map["balance_payment"] = it.balance_payment
                            })
                        }
                        getViewScope(listView).launchApi(listView.context) {
                            // When data is null, no fitting is added, but the title refresh,
                            // onChanged and the event still run.
                            val data = listView.helper.addFittingUse(bean.equipment_info_id, fittings)
                            // The callbacks add views and change text, so they are moved onto the
                            // main thread.
                            withContext(Dispatchers.Main) {
                                data?.forEach(onAdded)
                                listView.updateTitle(bean.equipment_info_name)
                                onChanged(listView)
                                finishActivities(ServiceOrderDetailActivity::class, 2, null)
                            }
                        }
                    }
                })
            }.showSafely(supportFragmentManager)
        }
    }
}
