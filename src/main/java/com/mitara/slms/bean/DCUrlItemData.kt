/*
 * Pairs a nullable id with a nullable name; both are mutable.
 */
package com.mitara.slms.bean

data class DCUrlItemData(
    var id: String?,
    var name: String?,
)
