/*
 * Shows an editable work-order form. It loads the order through EditWorkOrderViewModel, rebuilds
 * the form from the returned dynamic groups, and on save it validates the input, merges the form
 * and customer parameters into one map and submits it. Loading starts only at the end of initData,
 * after the result observer and the save listener are in place. The observer decides which child
 * of multiTypeLayout is shown.
 */
package com.mitara.slms.ui.order.workOrder.edit

import android.os.Bundle
import androidx.activity.viewModels
import com.mitara.base.ext.*
import com.mitara.base.ext.CommonUtils.setLayoutMode as setupController
import com.mitara.base.ext.createGroupTitleView as createGroupTitle
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityEditWorkOrderBinding
import app.network.style.DcStyle
import app.workorder.edit.ActivityHost
import app.workorder.edit.WorkOrderSubmitObserver
import com.mitara.slms.ui.order.serviceOrder.view.SearchCustomerLayout

/** The binding names the form controller after its layout id. */
private val ActivityEditWorkOrderBinding.dcController get() = commonController

class EditWorkOrderActivity : BaseActivity() {
    private val viewModel by viewModels<EditWorkOrderViewModel>()
    private lateinit var bind: ActivityEditWorkOrderBinding
    /**
     * Set only when the loaded data has a group of type "customer". Otherwise it stays null, and
     * the safe calls skip the customer check and customer parameters on save.
     */
    private var customerLayout: SearchCustomerLayout? = null
    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityEditWorkOrderBinding.bind(bindingRootView)
        // This must be set before getWorkOrderInfo runs at the end of this method, because the
        // view model reads the id with !!.
        viewModel.workOrderId = intent.getStringExtra("workOrderId")
        //设置toolbar
        toolbarVisible = true
        titleView?.text = "编辑工单"
        setupController(bind.dcController)
        viewModel.resultData.observe(this) {
            dismissLoading()
            if (it.isSuccessful) {
                multiTypeLayout?.showChildAt(0)
                // Clears earlier content so that a repeated result does not append a second copy
                // of the groups.
                bind.dcController.removeAllViews()
                // Each group gets a title, then either the customer search layout or a form built
                // from its view data, in list order.
                it.data?.dynamicGroupList?.forEach { child ->
                   bind.dcController.addView( createGroupTitle(title = child.title))
                    //客户信息
                    if (child.type == "customer") {
                        customerLayout = SearchCustomerLayout(this).also {
                            it.setData(child.viewDataList)
                        }
                        bind.dcController.addView(customerLayout)
                    } else {
                        bind.dcController.dcLayout(DcStyle.FORM)
                            .setChildPaddingHorizontal(16)
                            .setViewItems(child.viewDataList)
                            .build()
                    }


                }
            } else {
                showMessage(it.msg)
                // On failure the message is shown and multiTypeLayout switches to child 3; on
                // success it switches to child 0.
                multiTypeLayout?.showChildAt(3)
            }
        }
        //点击保存
        bind.submitButton.apply {
            setDebouncedClickListener {
                val submitParams = HashMap<String, Any?>()
                // A failed check returns before the map is sent, so no request is made.
                if (customerLayout?.checkCustomerInput() == true) return@setDebouncedClickListener
                if (!bind.dcController.isNoReadyOrNot() || bind.dcController.isRequiredEmpty()) {
                    return@setDebouncedClickListener
                }
                //先判断计划开始和结束时间
                var planStartTime: String? = null
                var planFinishTime: String? = null
                // Every form parameter goes into the map. A null field_name is stored under the
                // empty key, and a later parameter with the same key replaces an earlier one.
                bind.dcController.getCommonAllParams().forEach { param ->
                    submitParams[param.field_name ?: ""] = param.value
                    if (param.field_name == "expPrsTime") { //计划开始
                        planStartTime = param.value.toString()
                    }
                    if (param.field_name == "expFTime") { //计划完成
                        planFinishTime = param.value.toString()
                    }
                }
                // Both times are compared as Long values. For example, start 2000 with finish 1000
                // is rejected, while equal values pass. The check is skipped if either time is
                // missing or empty.
                if (!planStartTime.isNullOrEmpty() && !planFinishTime.isNullOrEmpty() && planStartTime!!.toLong() > planFinishTime!!.toLong()) {
                    showMessage("计划完成时间不能小于计划开始时间")
                    return@setDebouncedClickListener
                }
                // Customer parameters are added after the form ones, so they win on a shared key.
                customerLayout?.params?.forEach { param ->
                    submitParams[param.field_name ?: ""] = param.value
                }
                showLoading()
                // showLoading runs first so the indicator is up before the request starts. The
                // response goes to WorkOrderSubmitObserver, tied to this activity's lifecycle.
                viewModel.editWorkOrder(submitParams).observe(this@EditWorkOrderActivity, WorkOrderSubmitObserver<Any>(ActivityHost(this@EditWorkOrderActivity)))
            }
        }
        // Child 1 is shown until the first result reaches the observer above.
        multiTypeLayout?.showChildAt(1)
        viewModel.getWorkOrderInfo()
    }

    override fun getContentLayoutId(): Int = R.layout.activity_edit_work_order
    override fun hasMultiTypeLayout(): Boolean = true
}
