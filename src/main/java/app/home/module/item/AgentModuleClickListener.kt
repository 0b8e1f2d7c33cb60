/*
 * Opens the activity class given by the WorkModule's targetClass from the clicked view's context,
 * without extras.
 */
package app.home.module.item

import android.content.Intent
import android.view.View
import app.mine.appmodule.model.WorkModule

/**
 * 业务模块点击监听
 */
class AgentModuleClickListener(
    val type: WorkModule
): View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, type.targetClass.java))
    }
}
