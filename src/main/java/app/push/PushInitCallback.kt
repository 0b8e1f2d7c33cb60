/*
 * Logs the push SDK's initialisation result under one tag: the response on success, or the message
 * and code on failure.
 */
package app.push

import app.util.LogUtils
import com.alibaba.sdk.android.push.CommonCallback

class PushInitCallback : CommonCallback {
    //处理初始化成功
    override fun onSuccess(responnse: String) {
        LogUtils.logInfo("华为推送", "初始化成功：" + responnse)
    }

    //处理初始化失败
    override fun onFailed(code: String, message: String) {
        LogUtils.logInfo("华为推送", "初始化失败：" + message + ">" + code)
    }
}
