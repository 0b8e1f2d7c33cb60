/*
 * Handles a click on a list row by opening the details screen for the item's id when the binder's
 * canViewDetail is true, and otherwise showing a no-permission toast.
 */
package app.melsatro.list.item

import android.view.View
import com.mitara.base.ext.toast
import com.mitara.slms.bean.MelsaTroBean
import com.mitara.slms.ui.melsaTro.details.MelsaTroDetailsActivity

class DetailClickAction(
    private val binder: MelsaTroBinder,
    private val item: MelsaTroBean
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (binder.canViewDetail) {
            v.context.startActivity(MelsaTroDetailsActivity.createIntent(v.context, item.id))
        } else {
            toast("无权限查看")
        }
    }
}
