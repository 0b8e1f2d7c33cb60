/*
 * Binds a home list item to the agent module card. The item's type code picks a WorkModule, which
 * supplies the card colour, icon, title colour and click target. The item itself supplies the
 * label, subtitle and badge count.
 */
package app.home.module.item

import android.view.View
import com.mitara.base.ext.dp
import com.mitara.base.ext.load
import app.mine.appmodule.model.WorkModule
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.HomeItemModule
import com.mitara.slms.databinding.ItemHomeAgentModuleBinding

/**
 * 代理模块信息绑定
 * 需求：1. 显示业务模块 - 绑定显示数据、红点通知数、点击事件监听
 */
class AgentModuleBinder(
    itemClick: (WorkModule, HomeItemModule, Int) -> Unit = { _, _, _ -> }
): BindingItem<ItemHomeAgentModuleBinding, HomeItemModule>() {

    override fun getLayoutId(): Int {
        return R.layout.item_home_agent_module
    }

    override fun createBinding(itemView: View): ItemHomeAgentModuleBinding {
        return ItemHomeAgentModuleBinding.bind(itemView)
    }

    // The click listener is replaced on every bind, so a recycled view opens the page for its
    // current item.
    override fun onBindItem(binding: ItemHomeAgentModuleBinding, item: HomeItemModule, position: Int) {
        binding as ItemHomeAgentModuleBinding
        item as HomeItemModule
        // 未匹配的类型按售后处理
        val itemType = when (item.type) {
            // Each code is matched against a WorkModule's type code. Any other code falls back to
            // AFTER_SALE, so an unknown type still renders and opens the after-sale page.
            WorkModule.AFTER_SALE.type -> WorkModule.AFTER_SALE
            WorkModule.APPROVAL.type -> WorkModule.APPROVAL
            WorkModule.CLOCK_IN.type -> WorkModule.CLOCK_IN
            else -> WorkModule.AFTER_SALE
        }
        // 按照模块类型设置背景色
        binding.cardView.setCardBackgroundColor(itemType.backgroundColor)
        // 业务模块中红点数量
        val value = if (item.count < 100) item.count.toString() else "99+"
        // For example, a count of 7 shows "7", while 100 or 250 shows "99+". A count of 0 still
        // sets the text "0", but the badge is hidden below.
        binding.viewRedDot.setRedDotNumber(value)
        // 红点视图是否显示
        binding.viewRedDot.visibility = if (item.count == 0) View.GONE else View.VISIBLE
        binding.imageView.load(
            url = itemType.icon,
            isStatic = true,
            size = 40.dp
        )
        binding.tvTitle.setTextColor(itemType.titleTextColor)
        binding.tvTitle.text = item.label
        binding.tvSubtitle.text = item.subtitle
        // 业务模块点击事件处理
        binding.cardView.setOnClickListener(
            AgentModuleClickListener(itemType)
        )
    }
}
