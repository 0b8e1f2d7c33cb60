package app.order.contract.callback

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.InitContract
import com.mitara.slms.ui.web.WebViewActivity

internal class ContractPdfViewAction(
    val host: PreviewHost
) : (ApiResponse) -> Unit {

    override fun invoke(res: ApiResponse) {
        with(host.activity) {
            val name = viewBinding.inputField16.text
            // A null data or pdf_url opens the preview with an empty URL. Non-null data must be an
            // InitContract or the cast throws.
            val pdfUrl = if (res.data != null) {
                (res.data as InitContract).pdf_url ?: ""
            } else ""
            startActivity(
                WebViewActivity.launch(
                    context = this,
                    title = name,
                    url = pdfUrl,
                    isFilePreview = true
                )
            )
        }
    }
}
