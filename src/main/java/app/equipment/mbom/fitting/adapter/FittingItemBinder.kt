/*
 * Renders one MBOM fitting into a list row and wires up its clicks. bindData builds a multi-line
 * coloured text block and shows or hides four label chips depending on whether their text is
 * present. It also attaches listeners to the content area, the image and the delete button. The
 * delete button is visible only when deleteEnabled is true; by default that value is read from the
 * accessory-delete permission when the binder is constructed. The content and delete listeners
 * receive the binder itself, which gives them access to itemClick.
 */
package app.equipment.mbom.fitting.adapter

import android.text.SpannableStringBuilder
import android.view.View
import kotlin.lazy as simpleLazy
import com.mitara.base.ext.colorText
import app.image2.loadImage
import app.image2.nullToDash
import app.image2.show
import app.ui.feedback.binding.BindingItem
import app.user.session.AppConfig
import com.mitara.slms.R
import com.mitara.slms.bean.MbomFittingBean
import com.mitara.slms.databinding.ItemMbomFittingBinding
import unnamed.MbomFittingClickListener

/**
 * MBOM 配件列表项绑定器，负责将 [MbomFittingBean] 数据渲染到 [ItemMbomFittingBinding] 列表项视图，
 * 并注册内容区、图片和删除按钮的点击回调，删除按钮按权限显示。
 */
class FittingItemBinder(
    private val deleteEnabled: Boolean = AppConfig.getPermissionInfo().equipment_management_accessory_info_delete,
    @JvmField val itemClick: (View, MbomFittingBean, Int) -> Unit = EmptyFittingItemClick
) : BindingItem<ItemMbomFittingBinding, MbomFittingBean>() {

    /**
     * Both colours are resolved on the first bind rather than at construction, and are then reused
     * for every row.
     */
    private val valueColor by simpleLazy(ValueColorSupplier)
    private val labelColor by simpleLazy(LabelColorSupplier)

    override fun getLayoutId(): Int
        = R.layout.item_mbom_fitting

    override fun createBinding(itemView: View): ItemMbomFittingBinding {
        return ItemMbomFittingBinding.bind(itemView)
    }

    override fun ItemMbomFittingBinding.bindData(item: MbomFittingBean, position: Int) {
        imageView.loadImage(item.image, placeholderRes = R.drawable.bg_placeholder, isTransition = true)
        ivStatus.show(item.quick_wear)
        textView.text = SpannableStringBuilder().apply {
            append(nullToDash(item.name).colorText(valueColor))
            append("\n")
            append("规格型号：".colorText(labelColor))
            append(nullToDash(item.model_number).colorText(valueColor))
            append("\n")
            append("品号(编号)：".colorText(labelColor))
            append(nullToDash(item.code).colorText(valueColor))
            append("\n")
            append("需用量：".colorText(labelColor))
            // A missing need count or replacement count is shown as "0" instead of going through
            // nullToDash like the fields above.
            append((item.needs ?: "0").colorText(valueColor))
            append("\n")
            append("可代替配件：".colorText(labelColor))
            append((item.replace_size ?: "0").colorText(valueColor))
        }
        tvLabel.text = item.type
        // Each chip is hidden when its text is null or empty, so a row shows only the labels it
        // actually has.
        constraintLayoutLabel.show(!item.type.isNullOrEmpty())
        tvLabel1.text = item.warehouse
        constraintLayoutLabel1.show(!item.warehouse.isNullOrEmpty())
        tvLabel2.text = item.source
        constraintLayoutLabel2.show(!item.source.isNullOrEmpty())
        tvLabel3.text = item.brand
        constraintLayoutLabel3.show(!item.brand.isNullOrEmpty())
        // The content area and the delete button both use MbomFittingClickListener and differ only
        // in the first argument: 0 here and 1 for delete.
        contentLayout.setOnClickListener(MbomFittingClickListener(0, position, this@FittingItemBinder, item))
        imageView.setOnClickListener(ImageClickListener(this, item))
        tvDelete.setOnClickListener(MbomFittingClickListener(1, position, this@FittingItemBinder, item))
        tvDelete.show(deleteEnabled)
    }
}
