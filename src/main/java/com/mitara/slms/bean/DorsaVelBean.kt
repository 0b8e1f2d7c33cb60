/*
 * Immutable, serializable record of one equipment item, holding its warranty status and a nullable
 * list of DorsaVelFitting accessories.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class DorsaVelBean(
    val equipment_info_warranty_status: Int,
    val equipment_info_image: String?,
    val equipment_info_name: String?,
    val equipment_info_model_no: String?,
    val equipment_info_id: String?,
    val equipment_info_code: String?,
    val accessory_list: List<DorsaVelFitting>?
) : Serializable
