/*
 * Binds one equipment record into a list row: photo with tap-to-preview, warranty icon, a coloured
 * multi-line name block, a customer line, two status labels and a tap that opens the detail
 * screen. BindingItem gets the layout and binding from the two overrides at the bottom, and
 * onBindItem fills the row. Every visibility and listener is set again on each bind, so a reused
 * view does not keep the previous item's state.
 */
package app.equipment.list

import android.text.SpannableStringBuilder
import android.view.View
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.ItemEquipmentBinding
import com.mitara.base.ext.getResColor as colorStr
import com.mitara.base.ext.colorText as colorize
import com.mitara.base.ext.openPreview
import com.mitara.slms.ui.equipment.details.EquipmentDetailsActivity
import com.mitara.base.ext.copyOnLongClick as copyToClipboard
import kotlin.lazy as lazyValue
import com.mitara.base.ext.load
import app.image2.nullToDash
import com.mitara.base.ext.visible
import app.user.session.AppConfig
import app.ui.feedback.binding.BindingItem

/**
 * showDetail is read from the permission info once, when the delegate is built, so a later
 * permission change does not reach existing instances.
 */
class EquipmentItemDelegate(
    val showDetail: Boolean = AppConfig.getPermissionInfo().equipment_management_equipment_view_detail,
    val showCustomer: Boolean = false
) : BindingItem<ItemEquipmentBinding, EquipmentBean>() {

    /**
     * Resolved on first use and then shared by every label, while the primary colour is looked up
     * again on each append.
     */
    val labelColor: Int by lazyValue { colorStr(R.color.text_icon) }

    override fun onBindItem(binding: ItemEquipmentBinding, item: EquipmentBean, position: Int) = with(binding) {
        equipmentImage.load(item.image, errorResId = R.drawable.default_equipment, crossFade = true)
        equipmentImage.setOnClickListener { _ ->
            equipmentImage.openPreview(item.image)
        }

        // Any value other than 1 or 2 shows the in-warranty icon.
        statusImage.setImageResource(
            when (item.warrantyStatus) {
                1 -> R.drawable.icon_warranty_out
                2 -> R.drawable.icon_warranty_near
                else -> R.drawable.icon_warranty_in
            }
        )

        nameText.text = SpannableStringBuilder().apply {
            append(nullToDash(item.name).colorize(colorStr(R.color.primary)))
            // Each extra line is added only for a non-empty value, which is what lets the !! below
            // hold; an item with a name only renders as one line.
            if (!item.code.isNullOrEmpty()) {
                append("\n")
                append("编号：".colorize(labelColor))
                append(item.code!!.colorize(colorStr(R.color.primary)))
            }
            if (!item.modelNo.isNullOrEmpty()) {
                append("\n")
                append("型号：".colorize(labelColor))
                append(item.modelNo!!.colorize(colorStr(R.color.primary)))
            }
        }

        locationText.apply {
            // The line shows only when customerName is non-empty and showCustomer is false.
            visible(!item.customerName.isNullOrEmpty() && !showCustomer)
            text = SpannableStringBuilder()
                .append("客户：".colorize(labelColor))
                .append(nullToDash(item.customerName).colorize(colorStr(R.color.primary)))
            // Passes the raw customerName, not the dash placeholder shown in the text.
            copyToClipboard(rawString = item.customerName, toastMessage = "客户名称复制成功")
        }

        locationText.setOnClickListener(EquipmentItemClickListener(this))

        // Reset to visible first, because only the fallback branch hides it: status 3 leaves it
        // shown, while status 9 hides it and gets the fallback label.
        infoLayout.setVisibility(View.VISIBLE)
        codeText.text = when (item.equipmentStatus) {
            5 -> "在线"
            0 -> "数采未关联"
            6 -> "离线"
            1 -> "告警"
            2 -> "停机"
            3 -> "运行中"
            4 -> "待机"
            else -> {
                infoLayout.setVisibility(View.GONE)
                "未配置"
            }
        }
        // A propertyStatus outside 0–5 gets the last label and leaves infoLayout unchanged.
        modelText.text = when (item.propertyStatus) {
            0 -> "售出"
            1 -> "在库"
            2 -> "租出"
            3 -> "借出"
            4 -> "测试"
            5 -> "报废"
            else -> "历史"
        }

        // The listener is installed even without the detail permission, in which case a tap does
        // nothing.
        imageCard.setOnClickListener {
            if (!showDetail) {
                return@setOnClickListener
            }
            root.context.startActivity(EquipmentDetailsActivity.createIntent(root.context, item.id))
        }
    }

    override fun createBinding(itemView: View): ItemEquipmentBinding = ItemEquipmentBinding.bind(itemView)

    override fun getLayoutId(): Int = R.layout.item_equipment
}
