/*
 * Lets the user enter service cost items for one work order and then either submits them to the
 * server or hands them back to the screen that opened it. initData first copies the Intent extras
 * into the view model and lastCost. It then wires the save button and starts loading the work
 * order info. When that load succeeds, it fills in the customer and seeds one cost row, prefilled
 * from lastCost when one was passed. Saving reads the rows from serviceCostListView, so what gets
 * sent or returned is whatever rows the list holds at click time.
 */
package com.mitara.slms.ui.order.serviceCost

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.image2.nullToDash
import app.order.cost.callbacks.ServiceOrderSaveObserver
import app.order.servicecost.coroutine.addServiceCostCoroutine
import app.order.servicecost.coroutine.workOrderInfoCoroutine
import app.user.session.UserInfoStore
import com.mitara.base.ext.postEvent as finishExcept
import com.mitara.base.ext.singleClick as onSingleClick
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.showToast
import com.mitara.base.ext.toParamMap as toMap
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.CostItem
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.ActivityAddServiceCostBinding
import com.mitara.slms.ui.order.serviceCost.vm.AddServiceCostViewModel
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class AddServiceCostActivity : BaseActivity() {

    private val layoutId = R.layout.activity_add_service_cost

    private val viewModelLazy : AddServiceCostViewModel by viewModels()

    val viewModel: AddServiceCostViewModel
        get() {
            return viewModelLazy
        }

    //服务费用附加
    lateinit var bind: ActivityAddServiceCostBinding
    /**
     * Optional previous cost from the "lastCost" extra; it is used only to prefill the dates and
     * equipment of the single row added after the work order loads.
     */
    var lastCost: CostItem.Cost? = null // 上一次费用

    override fun getContentLayoutId(): Int {
        return layoutId
    }

    override fun hasMultiTypeLayout(): Boolean {
        return true
    }

    override fun initData(bundle: Bundle?) {

        setToolbarVisible(true)
        titleView?.text = "添加服务费用"

        bind = ActivityAddServiceCostBinding.bind(bindingRootView)
        viewModel.apply {
            // costTitle holds the work order id, not a title; it is later sent as "workOrderId"
            // and given to the list view as associateWorkOrderId.
            costTitle = intent.getStringExtra("workOrderId")
            // Defaults to true, so without a "commit" extra the activity submits the costs itself
            // instead of returning them.
            saveEnabled = intent.getBooleanExtra("commit", true)
            this@AddServiceCostActivity.lastCost = intent.getSerializableExtra("lastCost") as CostItem.Cost?
        }

        //保存
        bind.shapeTextView.onSingleClick {
            // Any invalid row stops the save with no request sent and no result set.
            if (bind.serviceCostListView.hasInvalidItem()) {
                return@onSingleClick
            } else {
                // May be null or empty; the submit branch then leaves out the "costItems" key, and
                // the return branch wraps the null as it is.
                val costItems: List<CostItem.Cost>? = bind.serviceCostListView.getParams()
                if (viewModel.saveEnabled) {
                    showLoading()
                    val model = viewModel
                    val map = HashMap<String, Any?>()
                    map["token"] = UserInfoStore.getToken()
                    map["workOrderId"] = model.costTitle
                    if (!costItems.isNullOrEmpty()) {
                        val list = ArrayList<Any>()
                        for (cost in costItems) {
                            // A null map skips this row entirely, so it is neither sent nor
                            // counted.
                            val costMap = cost.toMap() as HashMap<String, Any?>?
                            if (costMap != null) {
                                // 设备信息只提交 id 列表
                                val equipmentIds = ArrayList<Any?>()
                                cost.equipmentInfo?.forEach { bean ->
                                    equipmentIds.add(bean.id)
                                }
                                // Nested equipment objects are replaced by their ids, e.g. beans
                                // with ids "a" and "b" become equipmentInfoId ["a","b"] and
                                // equipmentInfo null; a row without equipment sends an empty list.
                                costMap["equipmentInfoId"] = equipmentIds
                                costMap["equipmentInfo"] = null
                                list.add(costMap)
                            }
                        }
                        map["costItems"] = list
                    }
                    requestLiveData { addServiceCostCoroutine(model, map) }.observe(this, ServiceOrderSaveObserver(this)
                    )
                } else {
                    ServiceOrderDetailActivity::class.finishExcept(2)
                    WorkOrderDetailActivity::class.finishExcept(2)
                    val intent = Intent()
                    intent.putExtra(
                        "intentForData", CostItem(costItems = costItems)
                    )
                    // The caller reads the "intentForData" extra as a CostItem wrapping the rows.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }

        // 加载工单信息
        multiTypeLayout?.showChildAt(1)
        // The loading page (child 1) shows until this result arrives; success switches to child 0
        // and failure to child 3 after a toast.
        requestLiveData { workOrderInfoCoroutine(viewModel) }.observe(this) { getDataResult ->
            dismissLoading()
            if (getDataResult.isSuccessful) {
                multiTypeLayout?.showChildAt(0)
                getDataResult.data?.let {
                    bind.selectView.setText(it.customerName.nullToDash())
                    bind.serviceCostListView.associateWorkOrderId = viewModel.costTitle
                    // The customer list is a one-element list built from the loaded work order's
                    // customer.
                    bind.serviceCostListView.customerList = listOf(CustomerSearchResult(
                        name = it.customerName,
                        id = it.customerId,
                        app_id = it.customerAppId
                    ))
                    // Exactly one row is added per successful load; with no lastCost it keeps the
                    // defaults that addCostItem gives it.
                    bind.serviceCostListView.addCostItem().apply {
                        lastCost?.let { cost ->
                            startDate = cost.costStartTime
                            endDate = cost.costEndTime
                            //获取这次费用上一次的设备
                            val deviceList = arrayListOf<EquipmentBean>()
                            // Keeps only the previous equipment that still appears in this work
                            // order, matched by id; e.g. previous [A,B] against order equipment
                            // [B,C] gives [B]. A repeated id in the order list adds the same bean
                            // again.
                            cost.equipmentInfo?.forEach { bid ->
                                it.equipmentList?.forEach { eid ->
                                    if (bid.id == eid.id) {
                                        deviceList.add(bid)
                                    }
                                }
                            }
                            // When nothing matches, the row keeps the equipmentList it already
                            // had.
                            if (deviceList.isNotEmpty()) {
                                equipmentList = deviceList
                            }
                        }
                    }
                }
            } else {
                getDataResult.msg.showToast()
                multiTypeLayout?.showChildAt(3)
            }
        }
    }
}
