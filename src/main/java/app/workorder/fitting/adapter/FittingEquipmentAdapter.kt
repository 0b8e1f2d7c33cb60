/*
 * Binds one equipment row. It loads the equipment image with a placeholder, picks a warranty badge
 * and builds a multi-line colored text from the name, code and model. Taps on the image card go to
 * the itemClick callback passed to the constructor.
 */
package app.workorder.fitting.adapter

import android.text.SpannableStringBuilder
import android.view.View
import com.mitara.base.ext.CommonUtils as AppUtils
import com.mitara.base.ext.ImageLoader
import app.image2.nullToDash
import app.image2.setForegroundColor as setTextColor
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.ItemWorkOrderAddFittingEquipmentBinding
import unnamed.FittingEquipmentClickListener

class FittingEquipmentAdapter(
    val itemClick: (EquipmentBean) -> Unit
) : BindingItem<ItemWorkOrderAddFittingEquipmentBinding, EquipmentBean>() {

    /**
     * Both colors are resolved lazily on first use while binding, then reused for every later row.
     */
    private val codeLabel by lazy { AppUtils.getColor(R.color.color333333) }
    private val modelLabel by lazy { AppUtils.getColor(R.color.color999999) }

    override fun getLayoutId(): Int = R.layout.item_work_order_add_fitting_equipment

    override fun createBinding(itemView: View): ItemWorkOrderAddFittingEquipmentBinding {
        return ItemWorkOrderAddFittingEquipmentBinding.bind(itemView)
    }

    // Color used for the name, code and model values
    fun getLabelColor(): Int = codeLabel

    /**
     * Runs on every bind, so each click listener set here replaces the one left from the view's
     * previous item.
     */
    override fun ItemWorkOrderAddFittingEquipmentBinding.bindData(item: EquipmentBean, position: Int) {
        ImageLoader.loadImage(imageView, item.image, placeholder = R.drawable.img_equipment_def, usePlaceholderOnError = true)
        imageView.setOnClickListener(FittingEquipmentClickListener(0, this, item))
        deleteImage.setImageResource(
            when (item.warrantyStatus) {
                1 -> R.drawable.img_equipment_status_inside
                2 -> R.drawable.img_equipment_status_outside
                else -> R.drawable.img_equipment_status_unknown
            }
        )
        // Labels use the lighter color and values the darker one. For example, name "Pump", code
        // "A1" and an empty modelNo give two lines: "Pump" and "编号：A1".
        textView.text = SpannableStringBuilder().apply {
            append(nullToDash(item.name).setTextColor(getLabelColor()))
            if (!item.code.isNullOrEmpty()) {
                append("\n").append("编号：".setTextColor(modelLabel))
                // The !! holds because the check above has ruled out null.
                append(item.code!!.setTextColor(getLabelColor()))
            }
            if (!item.modelNo.isNullOrEmpty()) {
                append("\n").append("型号：".setTextColor(modelLabel))
                append(item.modelNo!!.setTextColor(getLabelColor()))
            }
        }
        imageCard.setOnClickListener {
            itemClick.invoke(item)
        }
    }
}
