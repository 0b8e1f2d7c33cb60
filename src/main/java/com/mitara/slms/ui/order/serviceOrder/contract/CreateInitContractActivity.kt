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
        showQuote(viewModel.quoteContract)
        viewBinding.selectView.bindClick(DatePickClickListener(viewBinding))
        viewBinding.actionButton1.setOnClickListener { save(ContractResultFinishAction(this)) }
        viewBinding.actionButton2.setOnClickListener { save(ContractPdfViewAction(this)) }
    }

    /** Shows the quote's values in the form's fields, each under its label; the contract's name and date are entered. */
    private fun showQuote(quote: ServeQuoteContract?) = with(viewBinding) {
        val fields = listOf(
            inputField1 to ("标题" to quote?.title), inputField2 to ("编号" to quote?.code),
            inputField3 to ("有效期" to quote?.expiration_date), inputField4 to ("备注" to quote?.remark),
            inputField5 to ("内容" to quote?.content), inputField6 to ("客户名称" to quote?.customer_name),
            inputField7 to ("联系人" to quote?.customer_contact), inputField8 to ("联系电话" to quote?.customer_tel),
            inputField9 to ("客户地址" to quote?.customer_address), inputField10 to ("税号" to quote?.tax_id),
            inputField11 to ("地址" to quote?.address), inputField12 to ("电话" to quote?.tel),
            inputField13 to ("传真" to quote?.fax), inputField14 to ("开户银行" to quote?.bank),
            inputField15 to ("账号" to quote?.account), inputField17 to ("付款方式" to quote?.pay_way),
            inputField18 to ("发票" to quote?.invoice),
        )
        for ((field, value) in fields) {
            field.title = value.first
            field.setText(value.second)
        }
        inputField16.title = "合同名称"
        selectView.title = "签订日期"
        // The tax choice and the validity's unit, as the quote has them.
        listOf(radioButton1 to "含税", radioButton2 to "不含税").forEach { (button, label) -> button.text = label }
        radioButton3.visibility = View.GONE
        (if (quote?.tax == true) radioButton1 else radioButton2).isChecked = true
        listOf(radioButton4 to "天", radioButton5 to "月", radioButton6 to "年").forEach { (button, label) ->
            button.text = label
            button.isChecked = label == (quote?.expiration_date_unit ?: "天")
        }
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
