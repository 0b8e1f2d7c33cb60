package app.util

import app.res.drawable.Feedback

/**
 * 日志工具类，封装日志记录功能。
 */
object LogUtils {

    // 是否启用日志
    val logEnabled by lazy { Feedback.debugEnabled }
    /**
     * Both are read once, on first use; later changes to the debug flag are not seen.
     */
    val logger by lazy { Feedback.toaster }

    /**
     * 记录普通日志信息
     *
     * @param tag 日志标签
     * @param message 日志信息
     */
    fun logDebug(tag: String, message: String?) {
        // While disabled, the lazy logger is never created.
        if (!logEnabled) return
        logger.debug(tag, message)
    }

    /**
     * 记录普通日志信息
     *
     * @param tag 日志标签
     * @param message 日志信息
     */
    fun logInfo(tag: String, message: String?) {
        if (!logEnabled) return
        logger.info(tag, message)
    }

    /**
     * 记录警告日志信息
     *
     * @param tag 日志标签
     * @param message 日志信息
     */
    fun logWarning(tag: String, message: String) {
        if (!logEnabled) return
        logger.warn(tag, message)
    }

}
