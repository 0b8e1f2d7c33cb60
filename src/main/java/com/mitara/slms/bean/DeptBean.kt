/*
 * Pairs a department id with its name; both are nullable and reassignable.
 */
package com.mitara.slms.bean

data class DeptBean(
    var id: String?,
    var name: String?
)
