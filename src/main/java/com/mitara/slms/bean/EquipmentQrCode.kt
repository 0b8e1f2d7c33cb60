/*
 * Holds eight nullable strings as an immutable value. Its custom toString prints every field in
 * constructor order, while equals, hashCode and copy still come from the data class.
 */
package com.mitara.slms.bean

data class EquipmentQrCode(

    val qr_info_url: String?,

    val qr: String?,

    val qr_text: String?,

    val code: String?,

    val qr_url: String?,

    val company_name: String?,

    val type: String?,

    val production_line: String?,

) {

    /**
     * StringBuilder.append writes null fields as the word null.
     */
    override fun toString(): String {
        return StringBuilder().run {
            append("EquipmentQrCode(qr_info_url=").append(qr_info_url).append(", ")
            append("qr=").append(qr).append(", ")
            append("qr_text=").append(qr_text).append(", ")
            append("code=").append(code).append(", ")
            append("qr_url=").append(qr_url).append(", ")
            append("company_name=").append(company_name).append(", ")
            append("type=").append(type).append(", ")
            append("production_line=").append(production_line).append(")")
        }.toString()
    }

}
