/*
 * Starts the ReimbursementEntry's targetClass activity from the clicked view's context, without
 * extras.
 */
package app.home.module.item

import android.content.Intent
import android.view.View
import app.mine.appmodule.model.ReimbursementEntry

/**
 * 报销页面入口点击监听
 */
class WorkPaceModuleClickListener(val item: ReimbursementEntry): View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, item.targetClass.java))
    }
}
