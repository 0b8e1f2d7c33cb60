/*
 * Holds one nullable error message, the only field of this type.
 */
package com.mitara.slms.bean

data class CreateInitContractSave(
    val error: String?,
)
