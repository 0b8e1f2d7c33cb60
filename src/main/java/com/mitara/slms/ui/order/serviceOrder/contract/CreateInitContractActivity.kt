package com.mitara.slms.ui.order.serviceOrder.contract

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.liveData
import app.order.contract.callback.ContractDateSelectAction
import app.order.contract.callback.ContractPdfViewAction
import app.order.contract.callback.ContractResultFinishAction
import app.order.contract.callback.ListenerHolder
import app.order.serviceorder.contract.vm.CreateInitContractCoroutine
import app.time.picker.PickerMode
import com.mitara.base.activity.BaseActivity
import com.mitara.base.ext.CommonUtils.showDatePicker
import com.mitara.base.ext.showPopup
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ServeQuoteContract
import com.mitara.slms.bean.ServeQuoteContractItem
import com.mitara.slms.bean.ServeQuoteContractItemDetail
import com.mitara.slms.databinding.ActivityCreateInitContractBinding
import com.mitara.slms.ui.order.serviceOrder.contract.pop.CreateInitContractLoadingPop
import com.mitara.slms.ui.order.serviceOrder.contract.vm.CreateInitContractViewModel

/**
 * Creates the initial contract of a quote contract (extra "ServeQuoteContract"), started for a result
 * (request code 112) by the quote contract screen and its initial contract page. The first action saves
 * (with the fees and fittings added on the form) and finishes with RESULT_OK, the second saves and opens
 * the contract's PDF.
 */
class CreateInitContractActivity : BaseActivity() {

    lateinit var viewBinding: ActivityCreateInitContractBinding
    internal val viewModel by viewModels<CreateInitContractViewModel>()

    /** Shown while a save runs; ListenerHolder dismisses it with the result. */
    var loadingPop: CreateInitContractLoadingPop? = null

    override fun getContentLayoutId(): Int = R.layout.activity_create_init_contract

    override fun initData(savedInstanceState: Bundle?) {
        viewBinding = ActivityCreateInitContractBinding.bind(bindingRootView)
        setToolbarVisible(true)
        titleView?.text = "初始合同"
        viewModel.quoteContract = intent.getSerializableExtra("ServeQuoteContract") as ServeQuoteContract?
        viewBinding.selectView.bindClick(DatePickClickListener(viewBinding))
        viewBinding.actionButton1.setOnClickListener { save(ContractResultFinishAction(this)) }
        viewBinding.actionButton2.setOnClickListener { save(ContractPdfViewAction(this)) }
    }

    /** Sends the quote contract's id with the contract's name and number; action runs on success. */
    private fun save(action: (ApiResponse<Any?>) -> Unit) {
        viewModel.contractName = viewBinding.inputField16.text
        val body = hashMapOf<String, Any?>(
            "id" to viewModel.quoteContract?.id,
            "contract_name" to viewModel.contractName,
            "contract_no" to viewModel.contractNo,
            // The fees and fittings added on the form, as the contract's items (ServeQuoteContract.item).
            "item" to listOf(
                ServeQuoteContractItem("service", true, false, viewBinding.feeView.getFeeList().map {
                    ServeQuoteContractItemDetail(it.unit, it.count, it.item, null, null, it.unitPrice, null)
                }),
                ServeQuoteContractItem("accessory", true, true, viewBinding.fittingFeeView.feeList.map {
                    ServeQuoteContractItemDetail(it.unit, it.count.toPlainString(), it.name, it.code, it.model_number, it.unitPrice.toPlainString(), null)
                }),
            ),
        )
        loadingPop = CreateInitContractLoadingPop(this).showPopup()
        liveData { CreateInitContractCoroutine(viewModel, body).run(this) }.observe(this, ListenerHolder(this, action))
    }

    /** Opens a date picker; the picked date's text goes to the binding's selectView. */
    class DatePickClickListener(val binding: ActivityCreateInitContractBinding) : (View) -> Unit {
        override fun invoke(view: View) {
            showDatePicker(view.context, PickerMode.YMD, callback = ContractDateSelectAction(this))
        }
    }
}
