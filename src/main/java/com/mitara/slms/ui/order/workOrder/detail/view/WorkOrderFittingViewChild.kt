/*
 * Shows one accessory line of a work order as a card: an image, a styled text block of its
 * details, a quantity stepper, a free checkbox and four use-type checkboxes. The constructor
 * inflates the layout and sets the stepper's minimum. bind then fills the widgets from a
 * DorsaVelFitting, and its edit and cancel flags choose between editable controls and a read-only
 * layout. Each quantity change, checkbox click or confirmed cancel reads the widgets' current
 * state into a map and passes it to the caller's onChange callback.
 */
package com.mitara.slms.ui.order.workOrder.detail.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mitara.slms.R
import com.mitara.slms.bean.DorsaVelFitting
import com.mitara.slms.databinding.ViewChildFittingWorkOrderBinding
import com.mitara.base.ext.dp
import com.mitara.base.ext.getColor
import kotlin.lazy as lazyInit
import com.mitara.base.ext.openPreview as previewImage
import com.mitara.base.ext.showConfirmDialog
import com.mitara.base.ext.visible
import com.mitara.base.ext.colorText
import app.image2.loadImage
import app.image2.nullToDash
import app.image2.show
import java.math.BigDecimal
import java.util.HashMap

/**
 * The JvmOverloads constructor lets the view be built from code or inflated from XML with the
 * usual one-, two- or three-argument forms.
 */
class WorkOrderFittingViewChild @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The colours are resolved lazily, on their first use while bind builds the styled text.
     */
    private val color333 by lazyInit { getColor(R.color.color_333) }
    private val color999 by lazyInit { getColor(R.color.color_999) }

    /**
     * Assigned once in init, so it can be a non-null val.
     */
    private val binding: ViewChildFittingWorkOrderBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_child_fitting_work_order, this, false)
        addView(view)
        binding = ViewChildFittingWorkOrderBinding.bind(view)
        // The quantity stepper cannot go below 1.
        binding.quantityView.minQuantity = 1
    }

    /**
     * Reads the stepper's live value, which may differ from the count the view was bound with.
     */
    fun getQuantity(): BigDecimal = binding.quantityView.quantity

    fun bind(data: DorsaVelFitting, cancel: Boolean, edit: Boolean, onChange: (stateChangeData: HashMap<String, Any?>, delete: Int, childView: View) -> Unit) {
        val binding = this.binding
        // The map is rebuilt from the widgets on every call, so it holds the latest toggles. Its
        // "delete" entry equals index: 0 for edits and 1 after a confirmed cancel. The view itself
        // is passed so the caller can tell which row changed.
        val change: (Int) -> Unit = { index: Int ->
            onChange(
                hashMapOf(
                    "bw_accessor_id" to data.bw_accessor_id,
                    "code" to data.code,
                    "count" to binding.quantityView.quantity,
                    "free" to binding.checkboxFree.isChecked,
                    "sign" to binding.checkbox1.isChecked,
                    "employ" to binding.checkbox2.isChecked,
                    "subscription" to binding.checkbox3.isChecked,
                    "balance_payment" to binding.checkbox4.isChecked,
                    "delete" to index
                ),
                index,
                this@WorkOrderFittingViewChild
            )
        }
        // Without the cancel flag, the cancel button is turned off through both visible and
        // show(false).
        if (!cancel) {
            binding.tvCancel.visible = false
            binding.tvCancel.show(false)
        }
        if (!edit) {
            binding.checkboxFree.visible = false
            binding.checkbox1.visible = false
            binding.checkbox2.visible = false
            binding.checkbox3.visible = false
            binding.checkbox4.visible = false
            binding.checkboxFree.show(data.free)
            binding.checkbox1.show(data.sign)
            binding.checkbox2.show(data.employ)
            binding.checkbox3.show(data.subscription)
            binding.checkbox4.show(data.balance_payment)
            // Counts how many of the four use types are set, ignoring free.
            var count = 0
            if (data.sign) count++
            if (data.employ) count++
            if (data.subscription) count++
            if (data.balance_payment) count++
            // Dividers depend on how many use types are set
            when (count) {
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
                    // Reached when count is 0 or 4: all four dividers get show(false), and the
                    // first layout gets 15dp of bottom padding.
                    binding.view1.show(false)
                    binding.view2.show(false)
                    binding.view3.show(false)
                    binding.view4.show(false)
                    binding.firstLayout.setPadding(0, 0, 0, 15.dp)
                }
            }
        }
        val imageView = binding.imageView
        binding.imageView.loadImage(data.image, placeholderRes = R.drawable.ic_image_placeholder_accessory, size = 80.dp)
        // Resource 0 clears this image when quick_wear is false.
        binding.secondImage.setImageResource(if (data.quick_wear) R.drawable.ic_suspension else 0)
        binding.imageView.setOnClickListener {
            imageView.previewImage(data.image)
        }
        // Each line is a grey label followed by its value in dark text, and nullToDash fills in
        // missing values.
        val builder = SpannableStringBuilder()
        builder.append("名称：".colorText(color999))
        builder.append(nullToDash(data.name).colorText(color333))
        builder.append("\n")
        builder.append("品号(编号)：".colorText(color999))
        builder.append(nullToDash(data.control_no).colorText(color333))
        builder.append("\n")
        builder.append("规格型号：".colorText(color999))
        builder.append(nullToDash(data.model_number).colorText(color333))
        builder.append("\n")
        builder.append("添加人：".colorText(color999))
        // A null or empty operator shows fixed placeholder text instead of a dash.
        builder.append((if (data.operator.isNullOrEmpty()) "没有获取添加人的值" else nullToDash(data.operator)).colorText(color333))
        // In read-only mode the count appears as text, because the stepper row gets show(false)
        // further down.
        if (!edit) {
            builder.append("\n")
            builder.append("数量：".colorText(color999))
            builder.append(data.count.toString().colorText(color333))
        }
        binding.textView.text = builder
        binding.llQuantity.show(edit)
        // The value is set before this bind's listener is attached, so the initial value does not
        // go through this bind's change callback.
        binding.quantityView.setQuantity(data.count)
        binding.quantityView.setOnQuantityChangeListener {
            change(0)
        }
        binding.checkboxFree.isChecked = data.free
        // The use-type row is toggled to the opposite of the free box, so marking the line free
        // gives that row show(false).
        binding.checkboxFree.setOnClickListener {
            binding.llUseTypeCheckBox.show(binding.checkboxFree.isChecked.not())
            change(0)
        }
        // Sets the row's starting state to match the bound free value, before any click.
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
        binding.tvCancel.setOnClickListener {
            // The callback runs only when the user confirms the dialog, and it sends delete = 1.
            context.showConfirmDialog("确定取消使用配件？", cancel = "再想想", onConfirm = { change(1) })
        }
    }

}
