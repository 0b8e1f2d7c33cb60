/*
 * Exposes these methods to page JavaScript through @JavascriptInterface, letting the page read app
 * info, control the WebView and close the activity.
 */
package app.web.action

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.mitara.base.ext.toast
import app.picture.loader.TaskExecutors

class WebJsBridge(
    private val activity: FragmentActivity,
    private val webView: WebView
) {
    @JavascriptInterface
    fun getVersion(): String {
        // A fixed string, not read from build configuration.
        return "4.13.2"
    }

    @JavascriptInterface
    fun getPlatform(): String {
        return "android"
    }

    @JavascriptInterface
    fun cleanHistory() {
        // Bridge methods are invoked on a WebView background thread, but WebView methods must run
        // on the UI thread, so each such call is posted to the main executor.
        TaskExecutors.getInstance().mainExecutor.execute {
            webView.clearHistory()
        }
    }

    @JavascriptInterface
    fun clearCache() {
        TaskExecutors.getInstance().mainExecutor.execute {
            webView.clearCache(true)
        }
    }

    @JavascriptInterface
    fun close() {
        activity.finish()
    }

    @JavascriptInterface
    fun setTextZoom(textZoom: Int) {
        TaskExecutors.getInstance().mainExecutor.execute {
            webView.settings.textZoom = textZoom
        }
    }

    @JavascriptInterface
    fun toast(text: String?) {
        TaskExecutors.getInstance().mainExecutor.execute {
            text.toast()
        }
    }

    /**
     * Page log messages are accepted and discarded.
     */
    @JavascriptInterface
    fun log(message: String?) {
        // 不处理网页日志
    }
}
