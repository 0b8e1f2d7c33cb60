/*
 * Binds a work-pace list item as a reimbursement entry. Only the label comes from the item, while
 * the icon and click target always come from ReimbursementEntry.REIMBURSEMENT, whatever the item's
 * type.
 */
package app.home.module.item

import android.view.View
import com.mitara.base.ext.dp
import com.mitara.base.ext.load
import app.mine.appmodule.model.ReimbursementEntry
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.HomeItemModule
import com.mitara.slms.databinding.ItemHomeWorkPaceModuleBinding

class WorkPaceModuleBinder: BindingItem<ItemHomeWorkPaceModuleBinding, HomeItemModule>() {

    override fun getLayoutId(): Int {
        return R.layout.item_home_work_pace_module
    }

    override fun createBinding(itemView: View): ItemHomeWorkPaceModuleBinding {
        return ItemHomeWorkPaceModuleBinding.bind(itemView)
    }

    override fun onBindItem(binding: ItemHomeWorkPaceModuleBinding, item: HomeItemModule, position: Int) {
        binding as ItemHomeWorkPaceModuleBinding
        item as HomeItemModule
        // 所有类型都对应报销入口
        val itemType = ReimbursementEntry.REIMBURSEMENT
        binding.imageView.load(url = itemType.icon, isStatic = true, size = 40.dp)
        binding.textView.text = item.label
        // A new listener is set on each bind, so every cell opens the same reimbursement page and
        // a recycled cell never keeps an earlier listener.
        binding.contentLayout.setOnClickListener(
            WorkPaceModuleClickListener(itemType)
        )
    }
}
