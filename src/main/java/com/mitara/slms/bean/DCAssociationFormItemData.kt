/*
 * Holds a nullable id and name with no defaults, so both must be passed.
 */
package com.mitara.slms.bean

data class DCAssociationFormItemData(
    var id: String?,
    var name: String?
)
