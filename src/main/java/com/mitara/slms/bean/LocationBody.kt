/*
 * Location request settings paired with mutable state for the previous coordinates and last
 * notification time; defaults ask for a single fix with no foreground service.
 */
package com.mitara.slms.bean

import app.location.callback.LocationCallback

/**
 * Only observer lacks a default, so every caller must supply it.
 */
data class LocationBody(
    /**
     * 老的经度
     */
    var oldLongitude:Double = 0.0,
    /**
     * 老的纬度
     */
    var oldLatitude:Double = 0.0,
    /**
     * 上次定位通知的时间
     */
    var lastObserversTime:Long = 0L,
    /**
     * 定位间隔
     */
    val scanSpan:Int = 1000,
    /**
     * 只定位一次
     */
    val isOnce:Boolean = true,
    /**
     * 启用定位前台服务
     */
    val enableLocInForeground:Boolean = false,
    /**
     * 监听器
     */
    val observer : LocationCallback
)
