/*
 * Wraps a group list that defaults to null, not empty, so readers must handle null.
 */
package com.mitara.slms.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MbomGroupResult(val list: List<MbomGroup>? = null):Serializable
