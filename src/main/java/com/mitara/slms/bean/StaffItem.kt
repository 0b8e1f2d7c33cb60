/*
 * Holds one staff entry whose only field is a nullable name.
 */
package com.mitara.slms.bean

data class StaffItem(val name: String?)
