/*
 * Shows a remote page, a document passed through a preview service, or an HTML fragment in a
 * WebView, depending on whether url and htmlContent were set before the view was created. initView
 * binds the layout, configures settings, adds a JavaScript bridge, attaches both client objects
 * and then loads content, so setUrl, htmlContent and javaScriptEnabled must be set before it runs.
 * The WebViewClient sends dial, message and intent-style links to other apps. The WebChromeClient
 * drives the progress bar, reports titles through titleListener, confirms alerts and consumes
 * image picks. Lifecycle callbacks pause the page, switch JavaScript on or off and tear the
 * WebView down.
 */
package com.mitara.slms.ui.web

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.databinding.FragmentWebViewBinding

import app.map.util.UrlUtil
import app.net.http.ServerEnvironment
import app.web.action.WebJsBridge

class WebViewFragment : BaseFragment() {

    // region class fields
    companion object {
        const val DEFAULT_INDEX = 0
    }
    // endregion class fields

    private var binding: FragmentWebViewBinding? = null
    /**
     * Throws if read before initView has bound the layout or after onDestroy has cleared binding.
     */
    val viewBinding: FragmentWebViewBinding get() = binding!!
    private val layoutId: Int = R.layout.fragment_web_view

    /**
     * Assigned only in initView, so onResume and onStop reach it through safe calls and do nothing
     * while it is still null.
     */
    var webSettings: WebSettings? = null
        private set

    private var url: String? = null
    var htmlContent: String? = null
    var enabledFlag: Boolean = false
    /**
     * Read once in initView and again in each onResume, where other conditions can also turn
     * JavaScript on.
     */
    var javaScriptEnabled = false
    var titleListener: TitleListener? = null

    /**
     * The second argument is View.VISIBLE when the WebView can go back and View.GONE otherwise, so
     * the listener can show or hide a close control.
     */
    interface TitleListener {
        /**
         * TitleListener of the WebView.
         */
        fun onTitleChanged(title: String, isShowCloseView: Int)
    }

    private val webViewClient = object : WebViewClient() {
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // Pages with invalid certificates are not loaded
            handler.cancel()
        }

        // Returns true when the link was handed to another app, so the WebView does not load it;
        // otherwise the default loading applies.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            val parse = Uri.parse(url)
            var handled = false
            if (parse != null) {
                try {
                    val uriString = parse.toString()
                    // Matches the bare prefix "tel" and opens the dialer with the parsed Uri.
                    if (uriString.startsWith("tel")) {//tel:
                        val intent = Intent(Intent.ACTION_DIAL, parse)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        handled = true
                    } else if (uriString.startsWith("msg:")) {
                        val it = Intent(Intent.ACTION_SENDTO, parse)
                        startActivity(it)
                        handled = true
                    }
                    // Checked separately from the branch above. For these two schemes the string
                    // is parsed as an intent URI, and a parse or launch failure still counts as
                    // handled, so the WebView never loads the scheme itself.
                    if (uriString.startsWith("alipays:") || uriString.startsWith("weixin:")) {
                        try {
                            val inents = Intent.parseUri(uriString, Intent.URI_INTENT_SCHEME)
                            inents.addCategory(Intent.CATEGORY_BROWSABLE)
                            // With component and selector cleared, only the action, data and
                            // categories choose the target app.
                            inents.component = null
                            inents.selector = null
                            startActivity(inents)
                            handled = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            handled = true
                        }

                    }
                    // Generic intent URIs are tried only when nothing above took the link; a
                    // failure here reaches the outer catch, handled stays false, and default
                    // loading follows.
                    if (!handled) {
                        if (uriString.startsWith("intent")) {
                            val intents = Intent.parseUri(uriString, Intent.URI_INTENT_SCHEME)
                            intents.addCategory(Intent.CATEGORY_BROWSABLE)
                            intents.component = null
                            intents.selector = null
                            intents.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intents)
                            handled = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
            return if (handled) {
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            // Confirms the alert without showing a dialog; returning true tells the WebView the
            // alert was dealt with.
            result.confirm()
            return true
        }

        override fun onProgressChanged(view: WebView?, progress: Int) {
            // Progress 40 shows the bar at 40 of the maximum 100 set in initView; at 100 the bar
            // is hidden.
            if (progress == 100) {
                binding!!.progressBar.visibility = View.GONE
            } else {
                binding!!.let {
                    it.progressBar.visibility = View.VISIBLE
                    it.progressBar.progress = progress
                }
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            if (!title.isNullOrEmpty()) {
                // Back history decides the second argument, for example View.VISIBLE once the user
                // has followed a link.
                val it = view!!.canGoBack()
                titleListener?.onTitleChanged(title, if (it) View.VISIBLE else View.GONE)
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            val default = DEFAULT_INDEX
            // createIntent builds an intent from the page's accept types, so its action and MIME
            // type show what was asked for; null params skip the check and use the default.
            val acceptTypes = fileChooserParams?.createIntent()
            if (null != acceptTypes) {
                if (Intent.ACTION_GET_CONTENT == acceptTypes.action) {
                    if ("image/*" == acceptTypes.type) {
                        // Image picks are consumed without opening a chooser
                        return true
                    }
                }
            }
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }

    }

    override fun getLayoutId() = layoutId

    @Suppress("HardCodedStringLiteral")
    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        binding = FragmentWebViewBinding.bind(rootView).apply {
            // Matches the 0 to 100 range that onProgressChanged reports.
            progressBar.max = 100

            webView.apply {
                webSettings = settings.apply {
                    javaScriptCanOpenWindowsAutomatically = true
                    // An https page will not load http subresources.
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    loadsImagesAutomatically = true
                    defaultTextEncodingName = "utf-8"

                    useWideViewPort = false
                    loadWithOverviewMode = false
                    databaseEnabled = true
                    domStorageEnabled = true
                    allowFileAccess = true
                    setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
                    builtInZoomControls = true
                    setSupportZoom(true)
                    displayZoomControls = false
                }
                setScrollContainer(true)
                isVerticalScrollBarEnabled = true
                isHorizontalScrollBarEnabled = true

                // Config WebView's Setting
                webSettings?.javaScriptEnabled = javaScriptEnabled

                // init JavaScript Bridging
                addJavascriptInterface(
                    WebJsBridge(
                        activity = requireActivity(),
                        webView = webView
                    ), "native")

                // The qualifier is needed because inside apply a bare webViewClient would refer to
                // the WebView's own property.
                webViewClient = this@WebViewFragment.webViewClient
                webChromeClient = this@WebViewFragment.webChromeClient

                // Load the url and html data
                if (!this@WebViewFragment.url.isNullOrEmpty()) {
                    val u = this@WebViewFragment.url ?: ""
                    // For a url ending "files/report.DOCX" the suffix is "DOCX"; with no dot it is
                    // empty, and a last dot inside the host name gives the rest of the url after
                    // it.
                    val indexOfSpot = u.lastIndexOf(".")
                    val suffix = if (indexOfSpot == -1) {
                        ""
                    } else {
                        u.substring(indexOfSpot + 1)
                    }
                    if (UrlUtil.FileType.WEB.array.any {
                            suffix.equals(other = it, ignoreCase = true)
                        }
                    ) {
                        this.visibility = View.VISIBLE
                        // Base64 with NO_WRAP keeps the encoded url on one line, and Uri.encode
                        // escapes its +, / and = so it survives as a query value.
                        val encodeToString = Uri.encode(Base64.encodeToString(
                            (this@WebViewFragment.url ?: "").toByteArray(Charsets.UTF_8),
                            Base64.NO_WRAP
                        ))
                        this.loadUrl("${ServerEnvironment.RELEASE.documentPreviewUrl}/onlinePreview?url=$encodeToString")
                    } else {
                        this.visibility = View.VISIBLE
                        // Any url whose suffix is not in the list is loaded directly.
                        this.loadUrl(this@WebViewFragment.url ?: "")
                    }
                }
                // Runs after the url load, so when both fields are set this load is issued second.
                if (!htmlContent.isNullOrEmpty()) {
                    // Makes every image inside the wrapping foo div take the full width.
                    val header = "<style>#foo img{width:100%;}</style> "
                    // The match is case-sensitive and exact, so only plain "<p>" tags get the 32px
                    // font, and a tag such as "<p class='x'>" keeps its own styling.
                    val contentReplace = htmlContent?.replace(
                        "<p>",
                        "<p style='font-size:32px'>",
                        false
                    )
                    val c = header + "<div id='foo' style='width:100%;'>" + contentReplace + "</div>"
                    this.loadDataWithBaseURL(null, c, "text/html", "utf-8", null)
                }
            }
        }
    }

    /**
     * Takes effect on loading only if called before initView; later calls change only the
     * JavaScript decision in onResume.
     */
    fun setUrl(url: String) {
        this.url = url
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView and then clears binding, so viewBinding throws from this point on.
        binding!!.let {
            it.webView.visibility = View.GONE
            it.webView.removeAllViews()
            it.webView.destroy()
            it.contentLayout.removeAllViews()
            binding = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tears down the WebView but keeps binding set.
        binding!!.let {
            it.webView.visibility = View.GONE
            it.webView.removeAllViews()
            it.webView.destroy()
            it.contentLayout.removeAllViews()
        }
    }

    override fun onPause() {
        super.onPause()
        binding!!.webView.onPause()
    }

    override fun onResume() {
        webSettings?.setJavaScriptEnabled(javaScriptEnabled || url.isNullOrEmpty() || url?.startsWith("file://") == false)
        super.onResume()
    }

    override fun onStop() {
        // Disabled while the fragment is stopped; the next onResume computes the setting again.
        webSettings?.setJavaScriptEnabled(false)
        super.onStop()
    }
}
