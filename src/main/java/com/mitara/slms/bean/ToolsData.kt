/*
 * Immutable name and description pair whose two non-null strings pass through Java serialization.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class ToolsData(
        val desc: String,
        val name: String) : Serializable
