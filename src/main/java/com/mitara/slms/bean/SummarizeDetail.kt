/*
 * Wraps a single nullable SummarizeDetailInfo, so callers must null-check info first.
 */
package com.mitara.slms.bean

data class SummarizeDetail(
    val info: SummarizeDetailInfo?
)
