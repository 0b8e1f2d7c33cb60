/*
 * Renders a detail row whose value is colored as a link when the text value is non-empty and plain
 * otherwise. Tapping it opens the service order detail screen when canView is true, and otherwise
 * shows a toast.
 */
package app.order.workorder.dc

import android.content.Context
import android.view.View
import com.mitara.base.ext.buildDetailDc
import com.mitara.base.ext.color
import com.mitara.base.ext.toast
import app.network.style.DcStyle
import com.mitara.slms.R
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.child.DCText
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity

class ServiceOrderLinkText(private val context: Context, dcStyle: DcStyle, private val data: DCData, private val serviceOrderId: String?, private val canView: Boolean) : DCText(context, dcStyle, data) {

    override fun buildBrowseChild(): View {
//       跳转正常dc的布局
        val textValue = data.textData?.value
        return context.buildDetailDc(
            data.title, textValue,
            (if (!textValue.isNullOrEmpty()) {
                R.color.opLinkTxt
            } else {
                R.color.opTxt
            }).color
        ) {
            if (canView) {
                // serviceOrderId may be null and is passed to createIntent unchanged.
                context.startActivity(ServiceOrderDetailActivity.createIntent(context, serviceOrderId))
            } else {
                "无权限查看".toast()
            }
        }
    }

}
