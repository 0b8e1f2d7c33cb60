package app.util

import android.app.Activity
import android.os.Build
import android.util.Log
import android.view.Display
import android.view.Window

/**
 * 若设备支持 90Hz 及以上的刷新率，则将屏幕刷新率设置为设备支持的最高刷新率。
 *
 * @receiver Activity 当前活动，用于设置窗口。
 */
fun Activity.applyHighRefreshRate() {
    // 仅在 Android 8.0 (API 26) 或更高版本可用
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return // 早期 API 不支持高刷新率设置，直接返回
    }

    val window: Window = this.window ?: return // 安全获取当前窗口，若为 null 则返回
    val display: Display = window.windowManager?.defaultDisplay ?: return // 获取默认显示屏，若为 null 则返回
    val supportedModes: Array<Display.Mode>? = display.supportedModes

    // 确保设备有可用的显示模式
    if (supportedModes.isNullOrEmpty()) {
        return // 如果没有可用的显示模式，直接返回
    }

    // 对支持的模式按刷新率排序
    supportedModes.sortBy { it.refreshRate }

    // 选择最高刷新率
    val highestRefreshRateMode = supportedModes.last()

    // 日志标签取本文件对应类的简单名称
    val tag = object {}.javaClass.enclosingClass.simpleName

    // 设置最高刷新率
    if (highestRefreshRateMode.refreshRate >= 90f) { // 如果刷新率大于等于 90Hz
        // The params are assigned back below; editing the returned object alone does not apply the
        // change to the window.
        val layoutParams = window.attributes
        // The last mode after the ascending sort has the highest rate: with 60, 90 and 120 Hz this
        // picks 120.
        layoutParams.preferredDisplayModeId = highestRefreshRateMode.modeId // 设置高刷新率模式

        // 更新窗口属性
        window.attributes = layoutParams

        Log.d(tag, "已启用高刷新率：${highestRefreshRateMode.refreshRate}Hz")
    } else {
        // Only the highest mode is checked, so below 90 Hz nothing is changed.
        Log.d(tag, "当前设备不支持高刷新率。")
    }
}
