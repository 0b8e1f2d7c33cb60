/*
 * A FrameLayout that shows a collapsible list of fitting fee rows and keeps their running total.
 * The header checkbox shows or hides the rows, and tapping the fee text opens a picker activity
 * through ActivityForResultDialog; each fitting it returns becomes a
 * ServiceContractFittingFeeChildView row through addFittingFee. The rows are not kept in a
 * separate list: feeList and totalFee are read back from the child views each time. Every add,
 * delete or row change calls updateTotal, which writes the sum into the checkbox text and passes
 * it to the listener set with setOnChangeListener.
 */
package com.mitara.slms.ui.order.serviceOrder.contract.view

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import com.mitara.base.ext.singleClick as clickWithTrigger
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.findFragmentActivity
import com.mitara.base.ext.getResColor
import app.servicecontract.fittingfee.view.CallbackTextWatcher
import app.servicecontract.fittingfee.view.FittingFeeTotalUpdater
import app.servicecontract.fittingfee.view.FittingImageClickListener
import app.servicecontract.fittingfee.view.FittingPriceWatcher
import app.servicecontract.fittingfee.view.FittingUnitWatcher
import com.mitara.base.ext.loadUrl as loadImage
import app.image2.nullToDash
import app.image2.setForegroundColor
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.databinding.ViewServiceContractFittingFeeBinding
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.order.serviceOrder.contract.AddServiceContractFittingFeeActivity
import java.math.BigDecimal

class ServiceContractFittingFeeView : FrameLayout {
    val binding: ViewServiceContractFittingFeeBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        // Inflated without a parent, so the root's own layout_ attributes are not applied; it is
        // then added as this view's child.
        val root = LayoutInflater.from(context).inflate(R.layout.view_service_contract_fitting_fee, null)
        binding = ViewServiceContractFittingFeeBinding.bind(root)
        this.addView(root)
        // The checkbox state alone decides whether the rows container is shown.
        binding.checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, b: Boolean) {
                binding.secondLayout.setVisibility(if (b) VISIBLE else GONE)
            }
        })
        // Tapping anywhere on the header row flips the checkbox, which in turn shows or hides the
        // rows.
        binding.firstLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
            }
        })
        // Opens the fitting picker and adds every fitting it returns as a row
        binding.feeText.clickWithTrigger {
            val intent =
                Intent(context, AddServiceContractFittingFeeActivity::class.java)
            // When no FragmentActivity is found from this context, the tap does nothing.
            val activity = context.findFragmentActivity()
            activity?.apply {
                val dialogF = ActivityForResultDialog()
                dialogF.requestCode = 112
                dialogF.targetIntent = intent
                dialogF.setResultCallback(object : ActivityForResultDialog.ResultCallback {
                    override fun onResult(intent: Intent?) {
                        // A result with no intent, such as a cancelled picker, adds nothing.
                        val data = intent ?: return
                        AddServiceContractFittingFeeActivity.getValueFromIntent(data)?.let { list ->
                            for (fittingBean in list) {
                                // Each call ends in updateTotal, so the change listener fires once
                                // per returned fitting.
                                this@ServiceContractFittingFeeView.addFittingFee(
                                    fittingBean
                                )
                            }
                        }
                    }
                })
                dialogF.showSafely(supportFragmentManager)
            }
        }
    }

    fun updateTotal() {
        val total = totalFee
        binding.checkBox.setText(StringBuffer().apply {
            append(BasicApp.sApp.getString(R.string.money_symbol))
            append(total.toPlainString())
        })
        // Runs after the label is updated; until setOnChangeListener is called it is a no-op.
        feeChangeListener.invoke(total)
    }

    /**
     * Watchers are attached before the initial texts are set, so those setText calls already pass
     * through them.
     */
    fun addFittingFee(fittingBean: FittingBean) {
        val r = binding.secondLayout
        val child = ServiceContractFittingFeeChildView(context)
        child.data = fittingBean
        val childBinding = child.binding
        childBinding.firstImage.loadImage(
            child.data.image,
            placeholder = R.drawable.goods_custom_placeholder,
            isRound = true,
            radius = dpToPx(100)
        )

        // A resource id of 0 clears the image when the fitting is not quick wear.
        childBinding.secondImage.setImageResource(if (child.data.quick_wear) R.drawable.service_contract_quick_wear else 0)
        childBinding.firstImage.setOnClickListener(
            FittingImageClickListener(childBinding, child)
        )
        childBinding.firstTextView.text = StringBuilder().apply {
            append(child.data.name.nullToDash())
            append("\n")
            append("品号(编号)：")
            append(child.data.code.nullToDash())
            append("\n")
            append("规格型号：")
            append(child.data.model_number.nullToDash())
        }
        val calculate = FittingFeeTotalUpdater(childBinding, child)
        childBinding.secondEditText.addTextChangedListener(FittingUnitWatcher(childBinding, child))
        childBinding.editText.addTextChangedListener(
            FittingPriceWatcher(
                childBinding,
                calculate,
                childBinding.editText,
                2
            )
        )
        childBinding.firstEditText.addTextChangedListener(CallbackTextWatcher(calculate))
        childBinding.secondEditText.setText(child.data.unit)
        // BigDecimal equals also compares scale, so only a zero of scale 0 falls back to
        // display_price; a unitPrice of 0.00 takes the else branch and shows "0.00".
        if (child.data.unitPrice == BigDecimal.valueOf(0)) {
            childBinding.editText.setText(child.data.display_price)
        } else {
            childBinding.editText.setText(child.data.unitPrice.toPlainString())
        }

        childBinding.firstEditText.setText(child.data.count.toPlainString())

        val textView3 = childBinding.thirdTextView
        // The amount is built from data.total as it stands when the row is created.
        val spannable = SpannableStringBuilder("金额：")
        spannable.append(
            setForegroundColor(
                BasicApp.sApp.getString(R.string.money_symbol) + child.data.total,
                getResColor(R.color.color_FF5A4B)
            )
        )
        textView3.text = spannable
        // After removal the row is no longer a child, so the recomputed total leaves it out.
        child.setOnDeleteClick { removed ->
            binding.secondLayout.removeView(removed)
            updateTotal()
        }
        child.setOnChangeListener { updateTotal() }
        // The row is added before updateTotal, so the first total already includes it.
        r.addView(child)
        updateTotal()
    }

    /**
     * Only ServiceContractFittingFeeChildView children count; any other child of the rows
     * container is skipped, and the result is a read-only copy.
     */
    val feeList: List<FittingBean>
        get() {
            val list: MutableList<FittingBean> = ArrayList<FittingBean>()
            for (i in 0..<binding.secondLayout.childCount) {
                val child = binding.secondLayout.getChildAt(i)
                if (child is ServiceContractFittingFeeChildView) {
                    list.add(child.data)
                }
            }
            return list.toList()
        }

    /**
     * Sums each row's total, starting from 0; with row totals 12.50 and 3 it returns 15.50, and
     * with no rows it returns 0.
     */
    val totalFee: BigDecimal
        get() {
            var fee: BigDecimal = BigDecimal.valueOf(0)
            for (f in feeList) {
                fee = fee.add(f.total)
            }
            return fee
        }

    fun setOnChangeListener(change: (BigDecimal) -> Unit) {
        this.feeChangeListener = change
    }

    /**
     * Receives the new total from updateTotal; it is replaced, not added to, by each
     * setOnChangeListener call.
     */
    private var feeChangeListener: (BigDecimal) -> Unit = { }
}
