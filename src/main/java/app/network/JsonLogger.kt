/*
 * Writes HTTP log lines at debug level, untagged, only when the line parses as JSON and logging is
 * enabled; all other lines are dropped.
 */
package app.network

import app.util.LogUtils
import com.mitara.base.utils.gson.GsonUtil
import okhttp3.logging.HttpLoggingInterceptor

class JsonLogger:HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        // 只记录Json数据
        if (GsonUtil.isJSONValid(message)) {
            if (LogUtils.logEnabled) {
                LogUtils.logger.debugUntagged(message)
            }
        }
    }

}
