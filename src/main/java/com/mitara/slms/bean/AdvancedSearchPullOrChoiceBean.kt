/*
 * A selectable item carrying only a nullable title, extending BaseSelect.
 */
package com.mitara.slms.bean

data class AdvancedSearchPullOrChoiceBean(val title: String?) : BaseSelect()
