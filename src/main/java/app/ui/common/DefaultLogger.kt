/*
 * Formats log calls as "tag : message" and sends them to the Logger dispatcher, pretty-prints JSON
 * debug output, and shows toasts. Toasts go through the shared ToastManager state and its
 * strategy's handler, so rapid calls collapse into one toast. It also turns exceptions into
 * user-facing Chinese error text.
 */
package app.ui.common

import android.content.Context
import android.content.pm.ApplicationInfo
import android.text.TextUtils
import android.util.Log
import app.base.net.ServerException
import android.text.TextUtils.isEmpty
import app.res.drawable.Feedback.AbstractToaster
import app.log.Logger
import app.toast.core.ToastInterceptor
import app.toast.core.ToastManager
import app.toast.core.ToastStrategy
import com.mitara.base.utils.gson.GsonUtil
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class DefaultLogger : AbstractToaster() {

  override fun error(tag:String, message:String?) {
    Logger.error("$tag : $message")
  }

  override fun debug(tag:String, message:String?) {
    Logger.dispatcher.logFormatted(Log.DEBUG, null, "$tag : $message")
  }

  /**
   * Logs nothing unless GsonUtil.isJSONValid accepts the message, so plain-text debug output is
   * silently dropped here.
   */
  override fun debugUntagged(message:String?) {
    if (GsonUtil.isJSONValid(message)) {
      val printer = Logger.dispatcher
      // Reached only if isJSONValid accepts an empty or null string.
      if (isEmpty(message)) {
        printer.debug("Empty/Null json content")
      } else {
        try {
          val json = message!!.trim()
          // Objects and arrays are re-indented by two spaces; other valid JSON, such as a bare
          // number, is reported as "Invalid Json".
          if (json.startsWith("{")) {
            printer.debug(JSONObject(json).toString(2))
          } else if (json.startsWith("[")) {
            printer.debug(JSONArray(json).toString(2))
          } else {
            printer.logFormatted(Log.ERROR, null, "Invalid Json")
          }
        } catch (e:JSONException) {
          printer.logFormatted(Log.ERROR, null, "Invalid Json")
        }
      }
    }
  }

  override fun warn(tag:String, message:String?) {
    Logger.dispatcher.logFormatted(Log.WARN, null, "$tag : $message")
  }

  override fun info(tag:String, message:String?) {
    Logger.dispatcher.logFormatted(Log.INFO, null, "$tag : $message")
  }

  override fun showToast(context:Context, text:CharSequence?, duration:Int) {
    // Text is dropped silently unless it is non-empty and ToastManager's application, strategy and
    // style are all set.
    if (!TextUtils.isEmpty(text)
      && ToastManager.application != null && ToastManager.strategy != null && ToastManager.style != null
      && text != null && text.length != 0) {
      if (ToastManager.interceptor == null) {
        ToastManager.interceptor = ToastInterceptor()
      }
      // Computed lazily from FLAG_DEBUGGABLE on the first toast, then cached on ToastManager.
      if (ToastManager.debugMode == null) {
        ToastManager.debugMode =
          (ToastManager.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
      }
      if (ToastManager.debugMode) {
        // 调试模式下打印调用 Toast 的代码位置
        for (element in Throwable().stackTrace) {
          val lineNumber = element.lineNumber
          if (lineNumber > 0) {
            val className = element.className
            try {
              val clazz = Class.forName(className)
              if (!(ToastInterceptor::class.java == clazz || ToastManager::class.java == clazz
                  || clazz.isInterface || Modifier.isAbstract(clazz.modifiers))) {
                Log.i("ToastUtils", "(" + element.fileName + ":" + lineNumber + ") " + text.toString())
                break
              }
            } catch (e:ClassNotFoundException) {
              // A frame whose class cannot be loaded is skipped, and the search continues.
              e.printStackTrace()
            }
          }
        }
      }
      val strategy = ToastManager.strategy as ToastStrategy
      strategy.pendingText = text
      val handler = ToastStrategy.handler
      // Cancelling the pending runnable before reposting means a burst within 200 ms shows only
      // the last text stored in pendingText.
      handler.removeCallbacks(strategy.showRunnable)
      handler.postDelayed(strategy.showRunnable, 200L)
    }
  }

  override fun errorMessage(throwable:Throwable):String {
    // 默认错误信息
    var errorMessage = "请求连接失败，请重试！"

    // ConnectException, SocketTimeoutException and UnknownHostException are IOException
    // subclasses, so they must be tested before the IOException branch or they would get its
    // generic text.
    val temp_error_message:String? = when {
      // 后台服务器异常
      throwable is ServerException -> {
        "服务器数据异常，请重试！" + throwable.message
      }

      // 网络连接失败
      throwable is ConnectException -> "连接不到服务器，请稍后再试！"
      throwable is TimeoutException || throwable is SocketTimeoutException -> "您的手机网络不太畅哦！"
      throwable is UnknownHostException -> "无网络~"
      throwable is IOException -> "连接不到服务器，请稍后再试！"
      else -> throwable.message ?: "请求连接失败，请重试！"
    }

    // 替换错误信息，避免显示不友好的 Html5页面
    if ((temp_error_message ?: "").contains("Bad Gateway")
      || (temp_error_message ?: "").contains("503 Service Unavailable")) {
      errorMessage = "系统正在更新，请稍候..."
    } else if (temp_error_message != null) {
      errorMessage = temp_error_message
    }
    return errorMessage
  }

}
