/*
 * Builds and submits a dispatch form for one service order. At start the view model gets orderId
 * and serviceType from the intent, and a coroutine in the view model scope runs loadInfoData. When
 * viewModel.result reports success, the screen fills the customer search layout and the work order
 * list from the repository. The toolbar submit button checks both sections, then turns the
 * customer fields into top level map keys and each work order's fields into one entry of "list".
 * It sends the map through sendWorkOrder and closes the screen on success.
 */
package com.mitara.slms.ui.order.serviceOrder.sendWorkOrder

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.copyOnClick
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.toast
import app.order.navigation.registerListPages
import app.order.navigation.registerDetailPage
import app.order.sendworkorder.ContactsChooserAction
import app.order.sendworkorder.CustomerIdCheckAction
import app.order.sendworkorder.handleInfoDataError
import app.order.sendworkorder.loadInfoData
import app.order.sendworkorder.sendWorkOrder
import app.user.session.UserInfoStore as TokenManager
import app.image2.buildToolbarRightText
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.SelectServiceTypeBean
import com.mitara.slms.databinding.ActivitySendWorkOrderBinding
import java.util.HashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * 派单
 */
class SendWorkOrderActivity : BaseActivity() {

    private val viewModel: SendWorkOrderViewModel by viewModels()

    internal lateinit var bind: ActivitySendWorkOrderBinding

    override fun getContentLayoutId(): Int {
        return R.layout.activity_send_work_order
    }

    override fun hasMultiTypeLayout(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivitySendWorkOrderBinding.bind(bindingRootView)
        toolbarVisible = true
        titleView?.text = "派单"

        val submitBtn = buildToolbarRightText(this, "提交")
        submitBtn.setOnClickListener {

            // Each check stops the submit, in this order: checkCustomerInput returning true,
            // areAllChildrenNoReady returning false, then hasRequiredEmptyChild returning true.
            if (bind.customerSearchLayout.checkCustomerInput()) return@setOnClickListener
            if (!bind.workOrderListView.areAllChildrenNoReady()) {
                return@setOnClickListener
            }
            if (bind.workOrderListView.hasRequiredEmptyChild()) {
                return@setOnClickListener
            }

            val workOrderListParam = bind.workOrderListView.getParams()
            // This runs before showLoading, so an empty or null list only shows a toast and leaves
            // no loading indicator open.
            if (workOrderListParam.isNullOrEmpty()) {
                "请先添加一个工单!".toast()
                return@setOnClickListener
            }

            showLoading()
            val customerListParam = bind.customerSearchLayout.params

            val map = HashMap<String, Any?>()
            map["token"] = TokenManager.getToken()
            map["bwId"] = viewModel.orderId
            // A null field_name is stored under the key "", and a repeated name keeps the last
            // value.
            for (cond in customerListParam) {
                map[cond.field_name ?: ""] = cond.value
            }
            val list = ArrayList<HashMap<String, Any?>>()
            for (workOrderConds in workOrderListParam) {
                val workOrderMap = HashMap<String, Any?>()
                var serviceAddress: String? = null
                var serviceAddressLng: String? = null
                var serviceAddressLat: String? = null
                // The zero check runs after every field, so a coordinate of "0" or "0.0" is set to
                // null whatever order the fields come in; each field is still copied unchanged
                // into workOrderMap.
                for (cond in workOrderConds) {
                    if (cond.field_name == "serviceAddress") {
                        serviceAddress = cond.value as String?
                    }
                    if (cond.field_name == "serviceAddressLng") {
                        serviceAddressLng = cond.value as String?
                    }
                    if (cond.field_name == "serviceAddressLat") {
                        serviceAddressLat = cond.value as String?
                    }
                    if (serviceAddressLng == "0.0" || serviceAddressLng == "0") {
                        serviceAddressLng = null
                    }
                    if (serviceAddressLat == "0.0" || serviceAddressLat == "0") {
                        serviceAddressLat = null
                    }
                    workOrderMap[cond.field_name ?: ""] = cond.value
                }
                // customer info is synced only when no service address is given
                var syncCustomerInfo = true
                // If any of the three address values is non-empty, syncCustomerInfo is false. For
                // example, address "" with longitude "0" gives null longitude, so the flag stays
                // true.
                for (address in arrayOf(serviceAddress, serviceAddressLng, serviceAddressLat)) {
                    if (!address.isNullOrEmpty()) {
                        syncCustomerInfo = false
                    }
                }
                workOrderMap["syncCustomerInfo"] = syncCustomerInfo
                list.add(workOrderMap)
            }
            map["list"] = list

            // Loading is dismissed in both branches; on success registerListPages and
            // registerDetailPage run before the toast and finish.
            requestLiveData { sendWorkOrder(map) }
                .observe(this) {
                    dismissLoading()
                    if (it.isSuccessful) {
                        registerListPages()
                        registerDetailPage()
                        "派单成功".toast()
                        finish()
                    } else {
                        it.msg.toast()
                    }
                }
        }

        addToRightContainer(submitBtn)

        // On success child 0 of the multi-type layout is shown and the form is filled; on failure
        // child 3 is shown along with the message.
        viewModel.result.observe(this) {
            dismissLoading()
            if (it.isSuccessful) {
                multiTypeLayout?.showChildAt(0)
                bind.tvCode.text = "服务单：${viewModel.repository.serviceOrderInfo?.code ?: ""}"
                bind.tvCode.copyOnClick(
                    viewModel.repository.serviceOrderInfo?.code ?: "",
                    "服务单号复制成功"
                )
                bind.customerSearchLayout.setData(viewModel.repository.dcDataList)
                bind.workOrderListView.loadData(
                    viewModel.repository.dcGroupList,
                    ContactsChooserAction(this),
                    CustomerIdCheckAction(this),
                    true,
                    viewModel.orderId
                )
                bind.customerSearchLayout.showAddressWarning(false)
            } else {
                multiTypeLayout?.showChildAt(3)
                it.msg.toast()
            }
        }

        // Both fields are set before the load coroutine is launched below.
        viewModel.orderId = intent.getStringExtra("id")
        viewModel.serviceType = intent.getSerializableExtra("serviceType") as SelectServiceTypeBean?

        multiTypeLayout?.showChildAt(1)

        val model = viewModel
        // The same handler is given to launch and to loadInfoData, so failures at either level go
        // to handleInfoDataError with this view model.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            handleInfoDataError(model, throwable)
        }
        model.viewModelScope.launch(exceptionHandler) {
            loadInfoData(model, exceptionHandler)
        }

    }
}
