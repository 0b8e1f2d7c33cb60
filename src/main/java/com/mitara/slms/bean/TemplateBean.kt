/*
 * Immutable template record whose generated equality and copy cover only its constructor fields,
 * not state inherited from BaseSelect.
 */
package com.mitara.slms.bean

data class TemplateBean (val enabled: Boolean, val file: FileBean, val id: String, val name: String, val type: String,
                    val updateTime: Long, val updater: ReportPerson) : BaseSelect() {
}
