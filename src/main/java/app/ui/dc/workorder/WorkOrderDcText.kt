/*
 * Renders a work-order text field in browse mode. Empty or missing text goes to DCTextGroup, while
 * non-empty text goes to a theme-coloured DCSingleText with a click action. On each click the
 * permission callback is asked again. If it allows access, the work order detail screen opens with
 * the id held in anyData. Otherwise a toast is shown.
 */
package app.ui.dc.workorder

import android.content.Context
import android.view.View
import com.mitara.base.ext.CommonUtils.createBrowseActionView as DCSingleText
import com.mitara.base.ext.CommonUtils.createBrowseTextView as DCTextGroup
import com.mitara.base.ext.getColor
import com.mitara.base.ext.toast
import app.network.style.DcStyle
import com.mitara.slms.R
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.child.DCText
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class WorkOrderDcText(
    private val context: Context,
    dcStyle: DcStyle,
    private val viewData: DCData,
    private val viewWorkOrderDetailPermission: () -> Boolean
) : DCText(context, dcStyle, viewData) {

    override fun buildBrowseChild(): View {
        val text = viewData.textData?.value
        // text is already null when textData is null, so isNullOrEmpty covers both cases. Either
        // one leads to the DCTextGroup view.
        return if (viewData.textData == null || text.isNullOrEmpty()) {
            DCTextGroup(
                context,
                viewData.title,
                text
            )
        } else {
            DCSingleText(context, viewData.title, text, getColor(R.color.theme_color)) {
                if (viewWorkOrderDetailPermission.invoke()) {
                    // anyData holds the work order id to open
                    if (viewData.anyData != null && viewData.anyData is String?) {
                        context.startActivity(
                            WorkOrderDetailActivity.createIntent(context, viewData.anyData as String?)
                        )
                    }
                } else {
                    toast("无权限查看")
                }
            }
        }
    }
}
