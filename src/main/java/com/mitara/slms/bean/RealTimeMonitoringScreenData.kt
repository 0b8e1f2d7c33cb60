package com.mitara.slms.bean

import java.io.Serializable

/**
 * Serializable, so every RenriLiaItemBean in list must also be Serializable or
 * serializing this object fails at runtime.
 */
data class RealTimeMonitoringScreenData(val list: List<RenriLiaItemBean>): Serializable
