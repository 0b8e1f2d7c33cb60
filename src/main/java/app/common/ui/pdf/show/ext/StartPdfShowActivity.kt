package app.common.ui.pdf.show.ext

import android.app.Activity
import com.mitara.slms.ui.web.WebViewActivity

/** Opens the PDF at url in the in-app web view, which previews document files. */
fun Activity.startPdfShowActivity(url: String?) = startActivity(WebViewActivity.createIntent(this, webUrl = url))
