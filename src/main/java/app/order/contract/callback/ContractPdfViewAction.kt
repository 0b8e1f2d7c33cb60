/*
 * Opens the contract PDF in the in-app web view once a response arrives, using the host's
 * inputField16 text as the page title.
 */
package app.order.contract.callback

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.InitContract
import com.mitara.slms.ui.web.WebViewActivity
import com.mitara.slms.ui.order.serviceOrder.contract.CreateInitContractActivity as PreviewHost

internal class ContractPdfViewAction(
    val host: PreviewHost
) : (ApiResponse<Any?>) -> Unit {

    override fun invoke(res: ApiResponse<Any?>) {
        with(host) {
            val name = viewBinding.inputField16.text
            // Null data gives an empty URL; non-null data is cast to InitContract, which throws if
            // it is another type.
            val pdfUrl = if (res.data != null) {
                (res.data as InitContract).pdf_url ?: ""
            } else ""
            startActivity(
                WebViewActivity.createIntent(
                    context = this,
                    title = name,
                    webUrl = pdfUrl,
                    isFileJavaScriptEnabled = true
                )
            )
        }
    }
}
