/*
 * Observes a template-file response and, on success, opens the returned URL in WebViewActivity
 * with the template's name as title when the URL ends in a web file type; a failed response is
 * shown as a toast. Loading is dismissed first on every path, while non-string data, empty strings
 * and other extensions open nothing.
 */
package app.order.workorder.detail.coroutine

import androidx.lifecycle.Observer
import com.mitara.base.ext.toast
import app.map.util.UrlUtil
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.TemplateBean
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.web.WebViewActivity

class TemplateUrlObserver<T>(
    val activity: WorkOrderDetailActivity,
    val template: TemplateBean
) : Observer<T> {

    override fun onChanged(response: T) {
        // T must be an ApiResponse at runtime, or this cast throws.
        response as ApiResponse<*>

        activity.dismissLoading()
        if (response.isSuccessful) {
            when (val data = response.data) {
                is String -> {
                    if (data.isNullOrEmpty()) {
                        return
                    }
                    // The extension is everything after the last dot. For "report.v2.html" it is
                    // "html".
                    val index = data.lastIndexOf(".")
                    val extInName = if (index == -1) {
                        ""
                    } else {
                        data.substring(index + 1)
                    }
                    // The extension is compared to each web type ignoring case.
                    val isWebUrl =
                        UrlUtil.FileType.WEB.array.any { ext -> extInName.equals(ext, true) }
                    if (isWebUrl) {
                        activity.startActivity(
                            WebViewActivity.createIntent(
                                activity,
                                false,
                                template.name,
                                response.data as String,
                                null,
                                true
                            )
                        )
                    }
                }
                else -> {}
            }
        } else {
            response.msg.toast()
        }

    }
}
