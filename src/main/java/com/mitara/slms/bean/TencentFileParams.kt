/*
 * Immutable group of nine non-null strings, including q-prefixed signature fields; equality
 * compares all of them.
 */
package com.mitara.slms.bean

data class TencentFileParams(
     val url: String,
     val key: String,
     val policy: String,
     val fileUrl: String,
     val qSignAlgorithm: String,
     val qAk: String,
     val qKeyTime: String,
     val qSignature: String,
     val contentType: String)
{
}
