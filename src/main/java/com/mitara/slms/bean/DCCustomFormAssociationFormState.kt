/*
 * Immutable record of a custom form's delete and enable flags, with nullable description, name and
 * id.
 */
package com.mitara.slms.bean

data class DCCustomFormAssociationFormState(
        val del: Boolean,
        val enable: Boolean,
        val description: String?,
        val formName: String?,
        val id: String?

)
