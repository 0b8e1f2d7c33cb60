/*
 * Fills one equipment knowledge list row from a VelviViaBean: title, code, a model summary,
 * attachment count, creator name with an optional status suffix, visibility and type. It also
 * attaches a click listener that checks detail permission. The permission info is read once when
 * the binder is created and shared with every listener it creates.
 */
package app.equipment.knowledge.item

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.mitara.base.ext.CommonUtils as MultipleDrawerHelper
import app.ui.feedback.binding.BindingItem
import app.user.session.AppConfig
import app.image2.nullToDash
import com.mitara.base.ext.appendColor
import com.mitara.slms.R
import com.mitara.slms.bean.VelviViaBean
import com.mitara.slms.bean.UserPermissionInfo
import com.mitara.slms.databinding.ItemVelviViaBinding

/**
 * 设备知识库列表项绑定器
 */
class VelviViaItemBinder : BindingItem<ItemVelviViaBinding, VelviViaBean>() {
    val permissionInfo: UserPermissionInfo = AppConfig.getPermissionInfo()

    override fun getLayoutId(): Int = R.layout.item_equipment_knowledge

    override fun onBindItem(binding: ItemVelviViaBinding, item: VelviViaBean, position: Int) {
        binding.apply {
            titleText.text = item.title.nullToDash()
            val models = item.models
            // Description
            var content = "--"
            // The summary shows the first model as modelNo(name); with more models it appends a
            // count, so three models give modelNo(name)等3种型号, and with none it stays --.
            if (!models.isNullOrEmpty()) {
                content = StringBuffer().run {
                    append(models[0].modelNo).append("(")
                    append(models[0].name).append(")")
                    if (models.size > 1) {
                        append("等").append(models.size.toString()).append("种型号")
                    }
                    toString()
                }
            }
            // A single model truncates at the end, while none or several truncate in the middle,
            // which keeps the trailing count suffix visible.
            if (models.isNullOrEmpty()) {
                categoryText.ellipsize = TextUtils.TruncateAt.MIDDLE
            } else {
                if (models.size > 1) {
                    categoryText.ellipsize = TextUtils.TruncateAt.MIDDLE
                } else {
                    categoryText.ellipsize = TextUtils.TruncateAt.END
                }
            }
            summaryText.text = item.code.nullToDash()
            categoryText.text = content.nullToDash()
            // Shows the number of attached files, 0 when the list is null.
            dateText.text = (item.file ?: emptyList()).size.toString()
            val spannable = SpannableStringBuilder()
            val creator = item.creatorObj
            spannable.appendColor(creator?.name.nullToDash(), R.color.textSecondaryColor)
            // The status suffix is added only when the creator exists and its status equals 1.
            if (creator != null && creator.status == 1) {
                spannable.append(MultipleDrawerHelper.getStatusSuffix())
            }
            authorText.text = spannable
            viewCountText.text = if (item.open) "公开" else "不公开"
            contentText.text = item.type
            // Click
            imageCard.setOnClickListener(EquipmentItemClickListener(this@VelviViaItemBinder, item))
        }
    }

    override fun createBinding(itemView: View): ItemVelviViaBinding = ItemVelviViaBinding.bind(itemView)
}
