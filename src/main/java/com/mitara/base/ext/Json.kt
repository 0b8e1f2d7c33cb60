package com.mitara.base.ext

import com.mitara.base.utils.gson.GsonUtil

/** JSON text of objects and objects of JSON text, through the app's Gson. */

val Any?.toJson: String get() = GsonUtil.gson.toJson(this)

fun <T> String?.fromJson(cls: Class<T>): T? = if (this == null) null else GsonUtil.gson.fromJson(this, cls)

object JsonExt {
    @JvmStatic
    fun toJson(obj: Any?): String = obj.toJson

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? = json.fromJson(cls)
}
