/*
 * Pairs each processing mode code, 1 or 2, with its display text.
 */
package app.order.processing.type

/**
 * 处理方式
 */
enum class ProcessingType(val type: Int, val text: String) {
    REMOTE_PROCESSING(1, "远程处理"), // 远程处理
    ON_SITE_PROCESSING(2, "到场处理"); // 到场处理

    companion object
}
