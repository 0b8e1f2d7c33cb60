/*
 * Pairs a userId with a tenantId and company, extending BaseSelect.
 */
package com.mitara.slms.bean

data class UserCompanies(
	val userId: String?,
	val tenantId: String?,
	val company: String?,
): BaseSelect()
