/*
 * Mutable, serializable record of one item with its creator, attached files and linked models,
 * flagged as open or not.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class VelviViaBean(
    var id: String?,
    var code: String?,
    var content: String?,
    var creator: String?,
    var creatorObj: PeopleBean?,
    var creatorTime: Long,
    var equipmentInfoId: String?,
    var file: List<FileBean>?,
    var models: List<KnowledgeModel>?,
    var modelIds: List<String>?,
    var open: Boolean,
    var title: String?,
    var type: String?,
    var typeId: String?,
):Serializable
