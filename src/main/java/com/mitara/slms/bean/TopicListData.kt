/*
 * Serializable topic entry with labels, headers, sortNo and del, extending BaseSelect.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class TopicListData(
	val id: String?,
	val type: String?,
	val customName: String?,
	val labels: List<Labels>,
	val headers: List<Headers>,
	val sortNo: Int,
	val del: Int,
): BaseSelect(), Serializable
