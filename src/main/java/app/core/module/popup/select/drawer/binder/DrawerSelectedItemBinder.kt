/*
 * Binds one row of the selected area, and subclasses supply the label through getSelectedLabel.
 * The text and the icon each get a SelectInvokeClickListener tagged 0 and 1, together with the
 * position, this binder and the item. onItemClick defaults to NoOpSelectClick, but
 * onItemDeleteClick has no default and must always be passed.
 */
package app.core.module.popup.select.drawer.binder

import android.view.View
import app.ui.feedback.binding.BindingItem
import com.mitara.base.ext.visible as setVisible
import com.mitara.slms.R
import com.mitara.slms.bean.BaseSelect
import com.mitara.slms.databinding.ItemBaseDrawerSelectSelectedBinding
import unnamed.SelectInvokeClickListener

/**
 * 已选区单项绑定器：图标是否显示由 [showIcon] 决定。
 */
abstract class DrawerSelectedItemBinder<T: BaseSelect>(
    var showIcon: Boolean = true,
    @JvmField var onItemClick: (T, Int) -> Unit = NoOpSelectClick,
    @JvmField var onItemDeleteClick: (T, Int) -> Unit,
) : BindingItem<ItemBaseDrawerSelectSelectedBinding, T>() {

    override fun getLayoutId(): Int = R.layout.item_base_drawer_select_selected

    override fun createBinding(itemView: View): ItemBaseDrawerSelectSelectedBinding =
        ItemBaseDrawerSelectSelectedBinding.bind(itemView)

    abstract fun getSelectedLabel(item: T): String?

    override fun onBindItem(binding: ItemBaseDrawerSelectSelectedBinding, item: T, position: Int) = with(binding) {
        tv.text = getSelectedLabel(item)

        tv.setOnClickListener(SelectInvokeClickListener(0, position, this@DrawerSelectedItemBinder, item))

        // showIcon is read on each bind, so a change shows only when rows are bound again.
        iv.setVisible(showIcon)
        iv.setOnClickListener(SelectInvokeClickListener(1, position, this@DrawerSelectedItemBinder, item))
    }

}
