/*
 * Holds three nullable strings: qr_url, pdf_url and recourse_id.
 */
package com.mitara.slms.bean

data class InitContract(val qr_url: String?, val pdf_url: String?, val recourse_id: String?)
