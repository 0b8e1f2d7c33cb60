/*
 * Pairs two nullable URL strings; neither has a default, so callers must pass both.
 */
package com.mitara.slms.bean

data class EdgeCloud(
    val mUrl: String?,
    val baseUrl: String?
)
