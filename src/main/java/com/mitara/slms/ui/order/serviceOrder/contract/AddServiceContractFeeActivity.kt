/*
 * Lets the user enter or edit one service fee (item, unit, unit price and count) and returns the
 * resulting ServiceContractFeeBean to the caller. The caller starts it through resultContractFor,
 * which passes a bean under the "AddServiceContractFee" extra. A bean with type 1 opens in edit
 * mode, with its fields filled in and a delete button in the toolbar. The price and count fields
 * share one updateTotal lambda through two watchers, which keeps the total field and the amount on
 * screen in step. Saving or deleting puts the bean under "intentForData" and finishes, and
 * parseResult reads it back.
 */
package com.mitara.slms.ui.order.serviceOrder.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.ServiceContractFeeBean
import com.mitara.slms.databinding.ActivityAddServiceContractFeeBinding
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.getColorRes
import com.mitara.base.ext.singleClick as setClickListener
import com.mitara.base.ext.setLayoutSize
import com.mitara.base.ext.addRightView as addToolbarView
import app.ui.input.SimpleTextWatcher
import java.math.BigDecimal

class AddServiceContractFeeActivity : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_add_service_contract_fee
    }

    private lateinit var viewBinding: ActivityAddServiceContractFeeBinding

    // Unit price times count, returned as the fee's total
    private var total = "0"

    override fun initData(savedInstanceState: Bundle?) {
        viewBinding = ActivityAddServiceContractFeeBinding.bind(bindingRootView)

        // With no extra, a new ServiceContractFeeBean is used, and any type other than 1 takes the
        // entry branch below.
        val serviceFee = intent.getSerializableExtra("AddServiceContractFee") as ServiceContractFeeBean? ?: ServiceContractFeeBean()
        if (serviceFee.type == 1) {
            setToolbarVisible(true)
            titleView?.text = "编辑服务费用"
            val button = TextView(this)
            button.setLayoutSize(-2, -1)
            button.gravity = Gravity.CENTER
            button.setPadding(8.dpToPx(), 0, 8.dpToPx(), 0)
            button.text = "删除"
            button.setTextColor(getColorRes(R.color.sys_color))
            // Deleting returns the bean as it was received, with only its type changed, and skips
            // the field checks that saving does.
            button.setClickListener {
                // Type 2 marks the fee as deleted
                serviceFee.type = 2
                setResult(RESULT_OK, Intent().putExtra("intentForData", serviceFee))
                finish()
            }
            addToolbarView(button)

            // These fields are filled before the watchers are attached further down, so filling
            // them does not call updateTotal. The stored total is shown as it is until the user
            // edits the price or the count.
            viewBinding.firstInputText.text = serviceFee.item
            viewBinding.thirdInputText.text = serviceFee.unit
            viewBinding.fourthInputText.text = serviceFee.unitPrice
            viewBinding.secondInputText.text = serviceFee.count
            // A bean with no stored total shows and returns 0 unless the price or count is edited.
            total = serviceFee.total ?: "0"
            viewBinding.textView.text = "${BasicApp.sApp.getString(R.string.money_symbol)}${total}"
        } else {
            setToolbarVisible(true)
            titleView?.text = "录入服务费用"
        }

        // An empty unit price counts as 0 and an empty count counts as 1. For example, a price of
        // 12.5 with an empty count gives 12.5, and with count 3 gives 37.5. Text that is not a
        // decimal number falls back to the same default.
        val updateTotal = {
            val price = viewBinding.fourthInputText.text
            val count = viewBinding.secondInputText.text
            var priceValue = BigDecimal.valueOf(0)
            var countValue = BigDecimal.valueOf(1)
            if(!price.isNullOrEmpty()){
                priceValue = price.toBigDecimalOrNull() ?: priceValue
            }
            if(!count.isNullOrEmpty()){
                countValue = count.toBigDecimalOrNull() ?: countValue
            }
            val totalDecimal = priceValue * countValue
            this@AddServiceContractFeeActivity.total = totalDecimal.toString()
            viewBinding.textView.text = "${BasicApp.sApp.getString(R.string.money_symbol)}${totalDecimal}"
        }

        // Both watchers call the same lambda on every text change, so editing either field
        // recomputes the total from the current contents of both.
        viewBinding.fourthInputText.setTextWatcher(UnitPriceWatcher(updateTotal))
        viewBinding.secondInputText.setTextWatcher(CountWatcher(updateTotal))
        // Saving needs an item and a unit price. The unit and count may stay empty; an empty count
        // is stored empty even though the total was computed with a count of 1.
        viewBinding.shapeTextView.setClickListener {
            if (viewBinding.firstInputText.text.isNullOrEmpty()) {
                viewBinding.firstInputText.showWarning("请输入费用项目", true)
                return@setClickListener
            }
            if (viewBinding.fourthInputText.text.isNullOrEmpty()) {
                viewBinding.fourthInputText.showWarning("请输入单价", true)
                return@setClickListener
            }
            setResult(
                RESULT_OK, Intent().putExtra("intentForData", serviceFee.apply {
                    item = viewBinding.firstInputText.text
                    unit = viewBinding.thirdInputText.text
                    unitPrice = viewBinding.fourthInputText.text
                    count = viewBinding.secondInputText.text
                    total = this@AddServiceContractFeeActivity.total
                })
            )
            finish()
        }
    }

    class UnitPriceWatcher(private val onChange: () -> Unit) : SimpleTextWatcher() {
        /**
         * The changed text and offsets are ignored because the lambda reads both fields itself.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChange.invoke()
        }
    }

    class CountWatcher(private val onChange: () -> Unit) : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChange.invoke()
        }
    }

    companion object {
        fun resultContractFor(): ActivityResultContract<ServiceContractFeeBean?, ServiceContractFeeBean?> =
            object : ActivityResultContract<ServiceContractFeeBean?, ServiceContractFeeBean?>() {
                override fun createIntent(context: Context, input: ServiceContractFeeBean?): Intent {
                    return Intent(context, AddServiceContractFeeActivity::class.java).putExtra("AddServiceContractFee", input)
                }

                // Returns null when there is no result intent, when the result code is not
                // RESULT_OK, or when no bean was put under "intentForData".
                override fun parseResult(resultCode: Int, intent: Intent?): ServiceContractFeeBean? {
                    intent ?: return null
                    return if (resultCode == Activity.RESULT_OK && intent.hasExtra("intentForData")) {
                        intent.getSerializableExtra("intentForData") as ServiceContractFeeBean?
                    } else {
                        null
                    }
                }
            }
    }
}
