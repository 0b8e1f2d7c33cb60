/*
 * Shows one used fitting as a row with its image, labelled details, a quantity control and usage
 * checkboxes, all filled from a DorsaVelFitting by bindFitting. The cancel and edit flags decide
 * which controls are hidden or disabled. In read-only mode the checkboxes show only the flags that
 * are set, and the row picks its separators and padding by how many are set. Every user change
 * rebuilds a parameter map from the current widget state and passes it, with this view, to the
 * caller's onChange. getQuantity reads the control's live value.
 */
package com.mitara.slms.ui.order.serviceOrder.fitting.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mitara.base.ext.dp2px
import com.mitara.base.ext.enable
import com.mitara.base.ext.getColor
import com.mitara.base.ext.openPreview as previewImage
import com.mitara.base.ext.showYesNoDialog as showAlert
import com.mitara.base.ext.color as coloredText
import app.image.glide.loadImage
import app.image2.nullToDash
import app.image2.show
import com.mitara.slms.R
import com.mitara.slms.bean.DorsaVelFitting
import com.mitara.slms.databinding.ViewDorsaVelChildBinding
import java.math.BigDecimal
import java.util.HashMap

/**
 * 使用配件子视图
 */
class DorsaVelChildView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The detail text uses this lighter colour for labels and the darker one below for values.
     */
    private val color999 by lazy { getColor(R.color.default_color_999999) }
    private val color333 by lazy { getColor(R.color.default_color_333333) }

    /**
     * The binding is inflated without a parent and attached to this FrameLayout in init.
     */
    val binding: ViewDorsaVelChildBinding =
        ViewDorsaVelChildBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        addView(binding.root)
        binding.quantityView.minQuantity = 1
    }

    fun bindFitting(
        data: DorsaVelFitting,
        cancel: Boolean,
        edit: Boolean,
        onChange: (params: HashMap<String, Any>, key: Int, bindingView: View) -> Unit
    ) {
        // Reads the widgets at call time rather than data, so the map carries the user's edits.
        // The action goes under "delete": 0 for an edit, 1 for a confirmed cancel.
        val getBody = { action: Int ->
            hashMapOf<String, Any>(
                "bw_accessor_id" to data.bw_accessor_id.orEmpty(),
                "code" to data.code.orEmpty(),
                "count" to binding.quantityView.quantity,
                "free" to binding.checkboxFree.isChecked,
                "sign" to binding.checkbox1.isChecked,
                "employ" to binding.checkbox2.isChecked,
                "subscription" to binding.checkbox3.isChecked,
                "balance_payment" to binding.checkbox4.isChecked,
                "delete" to action
            )
        }

        // Passes the action twice, once inside the map and once as the key, along with this view,
        // so the caller can tell which row changed.
        val change: (Int) -> Unit = { action ->
            onChange.invoke(getBody(action), action, this)
        }

        // When cancel is false the cancel button is disabled and hidden; nothing here turns it
        // back on.
        if (cancel.not()) {
            binding.tvCancel.enable(false)
            binding.tvCancel.show(false)
        }

        if (edit.not()) {
            binding.checkboxFree.enable(false)
            binding.checkbox1.enable(false)
            binding.checkbox2.enable(false)
            binding.checkbox3.enable(false)
            binding.checkbox4.enable(false)

            // In read-only mode a checkbox stays shown only when its flag is true.
            binding.checkboxFree.show(data.free)
            binding.checkbox1.show(data.sign)
            binding.checkbox2.show(data.employ)
            binding.checkbox3.show(data.subscription)
            binding.checkbox4.show(data.balance_payment)

            // Counts the four usage flags, leaving out free. For example, sign and employ set
            // gives 2, which keeps view1 and view4 shown and hides view2 and view3.
            var actionCount = 0
            if (data.sign) actionCount++
            if (data.employ) actionCount++
            if (data.subscription) actionCount++
            if (data.balance_payment) actionCount++

            when (actionCount) {
                1 -> {
                    binding.view1.show(true)
                    binding.view2.show(false)
                    binding.view3.show(true)
                    binding.view4.show(true)
                }

                2 -> {
                    binding.view1.show(true)
                    binding.view2.show(false)
                    binding.view3.show(false)
                    binding.view4.show(true)
                }

                3 -> {
                    binding.view1.show(true)
                    binding.view2.show(false)
                    binding.view3.show(false)
                    binding.view4.show(false)
                }

                else -> {
                    // Reached when none or all four flags are set. All four views are hidden and
                    // 15 dp of bottom padding goes on detailLayout.
                    binding.view1.show(false)
                    binding.view2.show(false)
                    binding.view3.show(false)
                    binding.view4.show(false)
                    binding.detailLayout.setPadding(
                        0, 0, 0, 15.dp2px()
                    )
                }
            }
        }

        binding.imageView.loadImage(
            data.image,
            width = 80.dp2px(),
            placeholder = R.drawable.ic_background_default,
        )

        // Resource id 0 clears the arrow, so it shows only for quick_wear fittings.
        binding.arrowImage.setImageResource(if (data.quick_wear) R.drawable.ic_arrow_right else 0)

        binding.imageView.setOnClickListener {
            binding.imageView.previewImage(data.image)
        }

        binding.textView.text = SpannableStringBuilder().apply {
            append("名称：".coloredText(color999))
            append(nullToDash(data.name).coloredText(color333))
            append("\n")
            append("品号(编号)：".coloredText(color999))
            append(nullToDash(data.control_no).coloredText(color333))
            append("\n")
            append("规格型号：".coloredText(color999))
            append(nullToDash(data.model_number).coloredText(color333))
            append("\n")
            append("添加人：".coloredText(color999))
            val operator = data.operator
            // An empty operator shows a fixed message instead of the dash from nullToDash.
            append((if (operator.isNullOrEmpty()) "没有获取添加人的值" else nullToDash(data.operator)).coloredText(color333))
            // The count appears as text only in read-only mode, because the quantity control is
            // hidden then (see below).
            if (edit.not()) {
                append("\n")
                append("数量：".coloredText(color999))
                append(data.count.toString().coloredText(color333))
            }
        }

        binding.llQuantity.show(edit)

        // The quantity is set before the listener is attached, so binding itself does not send
        // change(0) through it.
        binding.quantityView.setQuantity(data.count)
        binding.quantityView.setOnQuantityChangeListener {
            change(0)
        }

        binding.checkboxFree.isChecked = data.free
        binding.checkboxFree.setOnClickListener {
            // Unchecking free reveals the use-type group, and checking it hides the group.
            binding.llUseTypeCheckBox.show(binding.checkboxFree.isChecked.not())
            change(0)
        }
        // Setting isChecked does not fire the click listener, so the group's initial state is
        // applied here by hand.
        binding.llUseTypeCheckBox.show(binding.checkboxFree.isChecked.not())

        binding.checkbox1.isChecked = data.sign
        binding.checkbox1.setOnClickListener {
            change(0)
        }

        binding.checkbox2.isChecked = data.employ
        binding.checkbox2.setOnClickListener {
            change(0)
        }

        binding.checkbox3.isChecked = data.subscription
        binding.checkbox3.setOnClickListener {
            change(0)
        }

        binding.checkbox4.isChecked = data.balance_payment
        binding.checkbox4.setOnClickListener {
            change(0)
        }

        // Only the confirm button sends action 1; choosing the other option sends nothing.
        binding.tvCancel.setOnClickListener {
            context.showAlert(
                "确定取消使用配件？", noText = "再想想", onConfirm = {
                    change(1)
                }
            )
        }
    }

    /**
     * May differ from data.count once the user has changed the control.
     */
    fun getQuantity(): BigDecimal {
        return binding.quantityView.quantity
    }

}
