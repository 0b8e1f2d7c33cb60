/*
 * Binds one equipment row in a selection list. It loads the item image as a rounded picture with a
 * default placeholder and shows either a text status or a warranty icon. It fills the text fields
 * with a dash fallback and wires the checkbox and the row body to selection listeners. Each
 * listener receives the binder itself along with the position and the item, so the mutable
 * itemClick callback stays reachable from them.
 */
package popup.equipment.select.adapter

import android.view.View
import app.image2.nullToDash
import app.image2.show
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.ItemSelectEquipmentBinding
import com.mitara.base.ext.CommonUtils
import unnamed.EquipmentSelectClickListener
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.loadUrl

class EquipmentItemBinder(
    @JvmField var itemClick: (EquipmentBean, Int) -> Unit
) : BindingItem<ItemSelectEquipmentBinding, EquipmentBean>() {

    override fun ItemSelectEquipmentBinding.bindData(item: EquipmentBean, position: Int) {
        imageView.loadUrl(item.image, placeholder = R.drawable.img_equipment_def, isRound = true, radius = CommonUtils.dp(100))
        CommonUtils.setDebouncedClickListener(imageView, block = BindEquipmentImageAction(this, item))
        // equipment_status 1 or 2 marks a problem row: the text status replaces the warranty icon
        // and all four text fields turn grey. For example, status 2 takes the second message, and
        // status 0 takes the icon branch with dark text.
        val textColor = if (item.equipment_status == 1 || item.equipment_status == 2) {
            show(tvStatus, true)
            show(ivStatus, false)
            tvStatus.text = if (item.equipment_status == 1) "该设备与客户不匹配" else "该设备不存在"
            CommonUtils.getColor(R.color.color999999)
        } else {
            show(tvStatus, false)
            show(ivStatus, true)
            // warrantyStatus 1 and 2 select the inside and outside icons; any other value falls
            // back to the unknown icon.
            val icon = when (item.warrantyStatus) {
                1 -> R.drawable.img_equipment_status_inside
                2 -> R.drawable.img_equipment_status_outside
                else -> R.drawable.img_equipment_status_unknown
            }
            ivStatus.setImageResource(icon)
            CommonUtils.getColor(R.color.color333333)
        }
        tvTitle.setTextColor(textColor)
        tvSerialNumber.setTextColor(textColor)
        tvModel.setTextColor(textColor)
        tvPurchaseTime.setTextColor(textColor)
        tvTitle.text = item.name.nullToDash()
        tvSerialNumber.text = item.code.nullToDash()
        tvModel.text = item.modelNo.nullToDash()
        // The purchase time is formatted as a year-month-day date before the same dash fallback
        // the other fields use.
        tvPurchaseTime.text = formatTime(item.purchaseTime, "yyyy-MM-dd").nullToDash()
        // Checked state is set from the item on every bind, so a recycled row does not keep the
        // previous item's state.
        checkboxSelector.isChecked = item.select
        // The first argument tells the checkbox (0) apart from the row body (1), so one listener
        // type serves both with the current position.
        checkboxSelector.setOnClickListener(EquipmentSelectClickListener(0, position, this@EquipmentItemBinder, item))
        contentLayout.setOnClickListener(EquipmentSelectClickListener(1, position, this@EquipmentItemBinder, item))
    }

    override fun getLayoutId(): Int = R.layout.item_select_equipment

    override fun createBinding(itemView: View): ItemSelectEquipmentBinding {
        return ItemSelectEquipmentBinding.bind(itemView)
    }
}
