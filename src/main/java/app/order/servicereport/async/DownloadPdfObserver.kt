/*
 * Handles a PDF download response for the host activity. It first dismisses the loading indicator.
 * On failure it shows the response message; on success it downloads the file, renames it after a
 * title, stores the path and starts sharing.
 */
package app.order.servicereport.async

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.mitara.base.ext.appDownloadFileTo
import com.mitara.slms.ui.order.workOrder.serviceReport.ServiceReportActivity
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FileBean
import java.io.File

internal class DownloadPdfObserver<T>(private val activityHost: ServiceReportActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast throws if the observed value is not an ApiResponse, whatever T is.
        val response = t as ApiResponse<*>
        with(activityHost) {
            this.dismissLoading()
            if (!response.isSuccessful) {
                showToast(response.msg)
            } else {
                // A null data or url falls back to an empty url.
                appDownloadFileTo((response.data as FileBean?)?.url ?: "") {
                    var newPath: String? = it ?: ""
                    // A non-null customer name is used even when empty; an empty title skips the
                    // rename but keeps the downloaded path.
                    val title = viewModel.customerName
                        ?: "${viewModel.workOrderId}服务报告"
                    // Rename the downloaded file after the report; a missing path yields null
                    if (!TextUtils.isEmpty(newPath)) {
                        if (!TextUtils.isEmpty(title)) {
                            val oldPath = newPath!!
                            // The file's name without its extension; a path with no "." throws.
                            val oldTitle = oldPath.substring(oldPath.lastIndexOf("/") + 1, oldPath.lastIndexOf("."))
                            // For /d/abc.pdf and title X: "/d/" plus X plus ".pdf" gives /d/X.pdf.
                            val renamedPath = oldPath.substring(0, oldPath.lastIndexOf("/") + 1) + title +
                                oldPath.substring(oldPath.lastIndexOf("/") + 1 + oldTitle.length)
                            // A failed rename clears the path.
                            newPath = if (File(oldPath).renameTo(File(renamedPath))) renamedPath else null
                        }
                    } else {
                        newPath = null
                    }
                    with(viewModel) {
                        serviceReportId = newPath
                        bind.btn.text = "分享PDF"
                        // A null path is shared as an empty string.
                        ServiceReportActivity.sharePdf(activityHost, serviceReportId ?: "")
                    }
                }
            }
        }
    }
}
