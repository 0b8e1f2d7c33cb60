/*
 * Shows a WebViewFragment loaded with a URL or an HTML string, set up from intent extras that
 * createIntent builds. initData reads the extras, attaches the fragment, hands it the flags and
 * content, and wires the toolbar. The fragment reports page titles back through TitleListener. If
 * the URL ends in a suffix listed in UrlUtil.FileType.FILE, a download button appears. It
 * downloads the file, renames it after the given title, copies the path to the clipboard and
 * offers sharing. onBackPressed uses the fragment's web history unless close-directly was
 * requested, and onDestroy removes the fragment.
 */
package com.mitara.slms.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isVisible
import app.map.util.UrlUtil
import app.image2.show
import app.web.action.ShareFileAction
import com.mitara.base.ext.appDownloadFileTo
import com.mitara.base.ext.copyToClipboard
import com.mitara.base.ext.showNotice
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityWebViewBinding
import java.io.File

class WebViewActivity : BaseActivity() {

    /**
     * Created in initData and read by onBackPressed and onDestroy, so both rely on initData having
     * run first.
     */
    lateinit var webViewFragment: WebViewFragment

    lateinit var binding: ActivityWebViewBinding

    override fun getContentLayoutId(): Int = R.layout.activity_web_view

    override fun initData(savedInstanceState: Bundle?) {
        binding = ActivityWebViewBinding.bind(bindingRootView)
        // This key is a literal rather than a constant and must stay equal to the one written in
        // createIntent.
        val showTitle = intent.getBooleanExtra("showTitle", true)
        val title = intent.getStringExtra(EXTRA_TITLE)
        val webUrl = intent.getStringExtra(EXTRA_WEB_URL)
        val htmlText = intent.getStringExtra(EXTRA_HTML_TEXT)
        val fileJavaScriptEnabled = intent.getBooleanExtra(EXTRA_FILE_JS_ENABLED, false)
        val closeDirectly = intent.getBooleanExtra(EXTRA_CLOSE_DIRECTLY, false)

        // Tapping the title acts like the back button, so it steps back through web history before
        // closing.
        binding.titleText.setOnClickListener {
            onBackPressed()
        }
        binding.toolbarClose.setOnClickListener {
            finish()
        }

        webViewFragment = WebViewFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, webViewFragment)
            .show(webViewFragment)
            .commitAllowingStateLoss()
        // A caller-supplied title takes precedence: page titles and the close button's visibility
        // are applied only when the title extra is null or empty.
        webViewFragment.titleListener = object : WebViewFragment.TitleListener {
            override fun onTitleChanged(newTitle: String, imageVisibility: Int) {
                if (title.isNullOrEmpty()) {
                    binding.toolbarTitle.text = newTitle
                    binding.toolbarClose.visibility = imageVisibility
                }
            }
        }
        // When true, onBackPressed skips web history and closes the activity at once.
        webViewFragment.enabledFlag = closeDirectly
        webViewFragment.javaScriptEnabled = fileJavaScriptEnabled
        if (!webUrl.isNullOrEmpty()) {
            webViewFragment.setUrl(webUrl)
        }
        if (!htmlText.isNullOrEmpty()) {
            webViewFragment.htmlContent = htmlText
        }
        binding.toolbarTitle.text = title
        binding.toolbar.isVisible = showTitle

        if(!webUrl.isNullOrEmpty()) {
            // The suffix is everything after the last dot, so ".../report.PDF" gives "PDF" and
            // matches case-insensitively at the check below; a URL with no dot gives an empty
            // suffix.
            val suffix = webUrl.lastIndexOf(".").takeIf { it != -1 }?.let {
                webUrl.substring(it + 1)
            }.orEmpty()
            val fileSuffixSet = UrlUtil.FileType.FILE.array
            if (fileSuffixSet.any { it.equals(suffix, true) }) {
                binding.tvDownload.show(true)
                binding.tvDownload.setOnClickListener {
                    this.appDownloadFileTo(webUrl) { path ->
                        var fileName = title ?: ""
                        if (!TextUtils.isEmpty(fileName)) {
                            val indexOf = fileName.lastIndexOf(".")
                            if (indexOf >= 0) {
                                fileName = fileName.substring(0, indexOf)
                            }
                        }
                        val oldPath = path ?: ""
                        var filePath: String? = oldPath
                        if (!TextUtils.isEmpty(oldPath)) {
                            if (!TextUtils.isEmpty(fileName)) {
                                //修改下文件名
                                val oldName = oldPath.substring(oldPath.lastIndexOf("/") + 1, oldPath.lastIndexOf("."))
                                val nameStart = oldPath.lastIndexOf("/") + 1
                                // Only the base name is replaced and the downloaded extension is
                                // kept: "/dl/abc123.pdf" with fileName "Report" gives oldName
                                // "abc123" and "/dl/Report.pdf".
                                val newFilePath = oldPath.substring(0, nameStart) + fileName + oldPath.substring(nameStart + oldName.length)
                                val renameSuccess = File(oldPath).renameTo(File(newFilePath))
                                // A failed rename sets filePath to null, as does an empty download
                                // path below, and that null is what gets copied, shown and shared.
                                if(renameSuccess) {
                                    filePath = newFilePath
                                } else {
                                    filePath = null
                                }
                            }
                        } else {
                            filePath = null
                        }

                        //复制到粘贴板
                        copyToClipboard(filePath, showToast = false)

                        // The notice shows the final path, and its left button shares the file at
                        // that path.
                        this@WebViewActivity.showNotice(
                            title = "下载完成，文件保存路径为：\n$filePath\n已复制至粘贴板",
                            defaultLeftText = "分享",
                            defaultLeftAction = ShareFileAction(this, filePath)
                        )
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // enabledFlag holds the close-directly extra set in initData.
        if(webViewFragment.enabledFlag) {
            super.onBackPressed()
        } else {
            if (webViewFragment.viewBinding.webView.canGoBack()) {
                webViewFragment.viewBinding.webView.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // The removal uses commitAllowingStateLoss because the activity's state may already have
        // been saved by this point.
        supportFragmentManager.beginTransaction().remove(webViewFragment).commitAllowingStateLoss()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_WEB_URL = "webUrl"
        private const val EXTRA_HTML_TEXT = "htmlText"
        private const val EXTRA_FILE_JS_ENABLED = "isFileJavaScriptEnabled"
        private const val EXTRA_CLOSE_DIRECTLY = "isCloseDirectly"

        fun createIntent(context: Context,
                         showTitle: Boolean = true,
                         title: String? = null,
                         webUrl: String? = null,
                         htmlText: String? = null,
                         isFileJavaScriptEnabled: Boolean = false,
                         isCloseDirectly: Boolean = false) : Intent {
            // Each parameter, null or not, is stored as an extra that initData reads back under
            // the same key.
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra("showTitle", showTitle)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_WEB_URL, webUrl)
                putExtra(EXTRA_HTML_TEXT, htmlText)
                putExtra(EXTRA_FILE_JS_ENABLED, isFileJavaScriptEnabled)
                putExtra(EXTRA_CLOSE_DIRECTLY, isCloseDirectly)
            }
        }
    }
}
