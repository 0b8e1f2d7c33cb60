/*
 * Handles a tap on an app module cell. In edit mode it passes the module and position to the
 * binder's callback; otherwise it opens the AppModule's target activity with the module id.
 */
package app.home.module.item

import android.content.Intent
import android.view.View
import app.mine.appmodule.model.AppModule
import com.mitara.slms.bean.HomeAppModule

/**
 * 应用模块点击事件监听
 */
class MineAppModuleClickListener(
    val binder: MineAppModuleBinder,
    val module: HomeAppModule,
    val position: Int,
    val type: AppModule
): View.OnClickListener {
    override fun onClick(v: View) {
        // The editMode value is read from the binder when the cell is tapped, not captured at bind
        // time.
        if(binder.editMode) {
            binder.onOperatingClick.invoke(module, position)
            return
        }
        // 模块跳转通过对应枚举类
        val intent = Intent(v.context, type.targetClass.java)
        // 启动目标页面时带参-应用模块
        intent.putExtra(
            // 应用模块ID
            "HomeAppModuleId",
            module.id
        )
        v.context.startActivity(intent)
    }
}
