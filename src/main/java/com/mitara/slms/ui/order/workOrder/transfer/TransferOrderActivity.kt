/*
 * Shows the details of one work order and lets the user reassign it to a new host and assistants.
 * The work order ID arrives as an intent extra and is stored on the view model. The screen then
 * loads the order details and fills the text fields and the two people views from them. Later, the
 * transfer button reads the current contents of those same people views to build the transfer
 * request. A successful transfer closes the screen.
 */
package com.mitara.slms.ui.order.workOrder.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.databinding.ActivityTransferOrderBinding
import com.mitara.slms.ui.order.workOrder.transfer.vm.TransferOrderViewModel
import com.mitara.base.ext.singleClick as clickNoRepeat
import com.mitara.base.ext.copyText
import com.mitara.base.ext.toast
import app.image2.nullToDash

class TransferOrderActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, workOrderId: String?): Intent =
            Intent(context, TransferOrderActivity::class.java).putExtra("workOrderId", workOrderId)
    }

    val viewModel by viewModels<TransferOrderViewModel>()
    lateinit var bind: ActivityTransferOrderBinding

    override fun getContentLayoutId(): Int = R.layout.activity_transfer_order

    override fun initData(bundle: Bundle?) {
        bind = ActivityTransferOrderBinding.bind(bindingRootView)
        toolbarVisible = true
        titleView?.text = "转单"
        // The ID is stored on the view model before the info request below is started.
        viewModel.queryKeyword = intent.getStringExtra("workOrderId")

        // Layout state: 1 while loading, 0 on success, 3 on failure
        multiTypeLayout?.showChildAt(1)
        viewModel.getTransferOrderInfo().observe(this) {
            if (!it.isSuccessful) {
                it.msg.toast()
                multiTypeLayout?.showChildAt(3)
                return@observe
            }
            multiTypeLayout?.showChildAt(0)
            // A successful response with null data still switches to the content state, leaving
            // every field as laid out.
            val item = it.data ?: return@observe
            with(bind) {
                tv.text = item.code.nullToDash()
                tv1.text = item.customerName.nullToDash()
                copyText(tv, item.code.nullToDash(), "服务单号复制成功")
                copyText(tv1, item.customerName.nullToDash(), "客户名称复制成功")

                val workOrders = item.workOrders
                // The people views are filled only when exactly one work order comes back; with
                // zero or several, tv2 and both people views stay as laid out.
                if (workOrders != null && workOrders.size == 1) {
                    tv2.text = workOrders[0].code.nullToDash()
                    copyText(tv2, workOrders[0].code.nullToDash(), "工单编号复制成功")
                    val processor = workOrders[0].processor
                    // A null processor still yields a one-element host list: status 0 and null
                    // uid, head, name and phone.
                    hostPeopleView.hostPeople = mutableListOf(
                        PeopleBean(
                            status = processor?.status ?: 0,
                            uid = processor?.uid,
                            head = processor?.head,
                            name = processor?.name,
                            phoneNum = processor?.phone
                        )
                    )
                    if (!workOrders[0].assistants.isNullOrEmpty()) {
                        val assistants = workOrders[0].assistants ?: return@with
                        val peopleList = mutableListOf<PeopleBean>()
                        // Each entry becomes one PeopleBean, null entries included, so the list
                        // size always equals the source size.
                        for (assistant in assistants) {
                            peopleList.add(
                                PeopleBean(
                                    status = assistant?.status ?: 0,
                                    uid = assistant?.uid,
                                    head = assistant?.head,
                                    name = assistant?.name,
                                    phoneNum = assistant?.phone
                                )
                            )
                        }
                        assistPeopleView.assistPeople = peopleList
                    }
                }
            }
        }

        bind.transferButton.clickNoRepeat {
            // The IDs come from whatever the people views hold at tap time, not from the loaded
            // response, and a missing uid becomes an empty string.
            val hostOrderIds = mutableListOf<String>()
            for (hostPeople in bind.hostPeopleView.hostPeople.orEmpty()) {
                hostOrderIds.add(hostPeople.uid ?: "")
            }

            val assistOrderIds = mutableListOf<String>()
            for (assistPeople in bind.assistPeopleView.assistPeople.orEmpty()) {
                assistOrderIds.add(assistPeople.uid ?: "")
            }

            if (hostOrderIds.isEmpty()) {
                "请选择主办人".toast()
                return@clickNoRepeat
            }

            // Only the first host ID is compared and sent. For example, host ["a"] with assistants
            // ["b","a"] is rejected.
            if (assistOrderIds.contains(hostOrderIds[0])) {
                "主办人跟协办人不能重复".toast()
                return@clickNoRepeat
            }

            showLoading()
            // Each tap that passes validation starts a new request and observer. Loading is
            // dismissed on every response, and the screen finishes only on success.
            viewModel.transferOrder(hostOrderIds[0], assistOrderIds).observe(this) { response ->
                dismissLoading()
                if (response.isSuccessful) {
                    finish()
                } else {
                    response.msg.toast()
                }
            }
        }
    }

    override fun hasMultiTypeLayout(): Boolean = true

}
