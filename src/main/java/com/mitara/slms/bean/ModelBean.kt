/*
 * Carries one model record, with its ancestry, parent and equipment details, as a serializable
 * selectable item.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * Only id and name lack defaults, so every caller must pass both, and only they can be reassigned.
 */
data class ModelBean(
    val ancestor_name: String? = null,
    val ancestor_id: String? = null,
    val level: String? = null,

    val parent_id: String? = null,
    val parent_names: List<String>? = null,

    val equipment_type: String? = null,
    val entity_id: String? = null,
    val hot: Boolean = false,

    val type: String? = null,
    val model_no: String? = null,
    val remark: String? = null,
    val image_url: String? = null,

    var id: String?,
    var name: String?,
) : BaseSelect(), Serializable {
}
