/*
 * Immutable record with a required name plus a nullable id and code.
 */
package com.mitara.slms.bean

data class CustomLineIdInfo(val name: String, val id: String?, val code: String?)
