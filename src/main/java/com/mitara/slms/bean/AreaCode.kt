/*
 * Serializable area entry extending BaseSuspensionItem; only name must be given, while other
 * fields default to null or false.
 */
package com.mitara.slms.bean

import app.index.base.BaseSuspensionItem
import java.io.Serializable

data class AreaCode
(
    var name: String?,
    var id: String? = null,
    var pid: String? = null,
    var pid_name: String? = null,
    var subordinate: Boolean = false,
    var selected: Boolean = false,
    var phone_prefix: String? = null
) : BaseSuspensionItem(), Serializable
