/*
 * Binds one row of the candidate list for any BaseSelect subtype, and subclasses supply the label
 * through getTitle. The checkbox and the whole content row each get a SelectToggleClickListener.
 * The listener carries a source code, the position, this binder and the item.
 */
package app.core.module.popup.select.drawer.binder

import android.view.View
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.BaseSelect
import com.mitara.slms.databinding.ItemBaseDrawerSelectBinding
import unnamed.SelectToggleClickListener

/**
 * 备选列表单项绑定器：标题展示文本，勾选框展示选中状态。
 */
abstract class DrawerSelectItemBinder<T : BaseSelect>(
    @JvmField var onItemClick: (T, Int) -> Unit
) : BindingItem<ItemBaseDrawerSelectBinding, T>() {

    override fun getLayoutId(): Int = R.layout.item_base_drawer_select

    override fun createBinding(itemView: View): ItemBaseDrawerSelectBinding =
        ItemBaseDrawerSelectBinding.bind(itemView)

    abstract fun getTitle(item: T): CharSequence?

    override fun onBindItem(binding: ItemBaseDrawerSelectBinding, item: T, position: Int) = with(binding) {
        tvTitle.text = getTitle(item)
        // Reset from the item on every bind, so recycled rows show the current flag.
        checkboxSelector.isChecked = item.select

        // 第一个参数区分点击来源
        checkboxSelector.setOnClickListener(SelectToggleClickListener(0, position, this@DrawerSelectItemBinder, item))

        // Source 1 marks a tap on the row body, while 0 above marks a tap on the checkbox.
        contentLayout.setOnClickListener(SelectToggleClickListener(1, position, this@DrawerSelectItemBinder, item))
    }
}
