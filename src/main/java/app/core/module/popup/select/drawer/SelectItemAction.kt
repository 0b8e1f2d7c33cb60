/*
 * Runs as a zero-argument function after an item's select flag has already been set. It brings the
 * popup's selected adapter and selection state into line with that flag, using the item's position
 * in the candidate list.
 */
package app.core.module.popup.select.drawer

import com.mitara.slms.bean.BaseSelect

/**
 * 备选列表某项点击后的处理：选中时，多选把该项追加到已选列表，单选则刷新各项选中状态并用该项替换已选区；取消选中时从已选列表移除该项。
 */
class SelectItemAction(
    private val host: SelectItemHost,
    private val item: BaseSelect,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        if (item.select) {
            if (host.popup.singleChoice) {
                // Mark selected item in all available items
                host.popup.adapter.items.forEachIndexed { i, it ->
                    if (it is BaseSelect) {
                        // Only the row at position stays selected. For example, with position 2,
                        // rows 0, 1 and 3 are set to false.
                        it.select = i == position
                    }
                }

                // Populate selectedAdapter
                host.popup.selectedAdapter.let {
                    it.clearItems()
                    it.addItems(listOf(item))
                    it.notifyDataSetChanged()
                }
            } else {
                host.popup.selectedAdapter.addItem(item)
                host.popup.selectedAdapter.notifyDataSetChanged()
            }
            // Each adding path ends by refreshing the popup's selection state.
            host.popup.updateSelectionState()
        } else {
            // Matches are found with the popup's isSameItem, not by identity. Each match is
            // removed without a notification, then the list is redrawn and the selection state is
            // updated.
            host.popup.selectedAdapter.items.forEachIndexed { i, it ->
                if (host.popup.isSameItem(item, it as BaseSelect)) {
                    host.popup.selectedAdapter.removeItemSilently(i)
                    host.popup.selectedAdapter.notifyDataSetChanged()
                    host.popup.updateSelectionState()
                }
            }
        }
    }
}
