/*
 * Binds a user app module to its grid cell, showing its icon, its name and an operating icon whose
 * visibility and image follow the binder's editMode and pinned flags. Both flags are mutable
 * fields, and the click listener reads editMode at tap time. Changing the flag therefore changes
 * click behaviour before cells are rebound, while the icon only updates on rebind.
 */
package app.home.module.item

import android.view.View
import com.mitara.base.ext.dp
import com.mitara.base.ext.load
import app.mine.appmodule.model.AppModule
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.HomeAppModule
import com.mitara.slms.databinding.ItemMineAppModuleBinding

/**
 * 用户应用模块绑定
 *
 * 1.绑定应用图标、名称， 设置点击事件监听对象
 *
 * 需求:点击后根据编辑状态判断，若处于编辑则回调模块数据，未处于编辑则判断应用模块类型根据类型跳转到指定页面
 */
class MineAppModuleBinder(
    var editMode: Boolean,
    var pinned: Boolean,
    var onOperatingClick: (module: HomeAppModule, position: Int) -> Unit = {
        _: HomeAppModule, _: Int -> }
): BindingItem<ItemMineAppModuleBinding, HomeAppModule>() {

    override fun getLayoutId(): Int {
        return R.layout.item_mine_app_module
    }

    override fun createBinding(itemView: View): ItemMineAppModuleBinding {
        return ItemMineAppModuleBinding.bind(itemView)
    }

    override fun onBindItem(binding: ItemMineAppModuleBinding, item: HomeAppModule, position: Int) {
        // 根据编辑状态，设置编辑布局状态和置顶状态对应的图标
        val appModule = AppModule.findByModuleName(item.code)
        binding.ivOperating.visibility = if (editMode) View.VISIBLE else View.GONE
        // The pinned flag applies to every cell bound by this binder: true shows the unpinned
        // icon, and false shows the pinned one.
        binding.ivOperating.setImageResource(if (pinned) R.drawable.ic_mine_app_module_unpinned_icon else R.drawable.ic_mine_app_module_pinned_icon)
        // 设置应用图标
        binding.imageView.load(url = item.icon, size = 40.dp, placeholder = R.drawable.ic_app_placeholder, isStatic = true)
        // 设置应用名称
        binding.textView.text = item.name
        // 点击时按编辑状态区分处理
        binding.contentLayout.setOnClickListener(
            MineAppModuleClickListener(this, item, position, appModule)
        )
    }
}
