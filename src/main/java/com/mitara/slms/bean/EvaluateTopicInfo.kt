/*
 * Mutable holder whose properties all have defaults, so EvaluateTopicInfo() gives null id, name
 * and fields and open_sign false.
 */
package com.mitara.slms.bean

data class EvaluateTopicInfo(
    var id: String? = null,
    var name: String? = null,
    var fields: List<CustomField>? = null,
    var open_sign: Boolean = false,
) {

    override fun toString(): String {
        return StringBuilder().run {
            append("EvaluateTopicInfo(id=").append(id).append(", ")
            append("name=").append(name).append(", ")
            append("fields=").append(fields).append(", ")
            append("open_sign=").append(open_sign).append(")")
        }.toString()
    }

}
