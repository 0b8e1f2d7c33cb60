/*
 * Opens the equipment knowledge detail screen for the clicked item, passing its id under the "id"
 * extra, but only when the binder's permission info allows viewing details; otherwise it shows a
 * no-permission toast.
 */
package app.equipment.knowledge.item

import android.content.Intent
import android.view.View
import com.mitara.base.ext.CommonUtils as MultipleDrawerHelper
import com.mitara.slms.bean.VelviViaBean
import com.mitara.slms.ui.knowledgeBase.equipment.VelviViaDetailActivity

class EquipmentItemClickListener(
    private val binder: VelviViaItemBinder,
    private val bean: VelviViaBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (binder.permissionInfo.knowledge_base_equipment_knowledge_view_detail) {
            v.context.startActivity(Intent(v.context, VelviViaDetailActivity::class.java).apply {
                putExtra("id", bean.id)
            })
        } else MultipleDrawerHelper.showToast("无权限查看")
    }
}
