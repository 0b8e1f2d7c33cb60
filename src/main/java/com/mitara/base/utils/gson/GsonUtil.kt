/*
 * A singleton holding one shared Gson and the conversion helpers built on it. Its init creates a
 * default Gson and uses reflection on the private "factories" list. The factory that yields
 * ObjectTypeAdapter for Object is replaced at the same index by GSONObjectTypeAdapter.FACTORY, so
 * untyped values such as Map<String, Any> entries keep integers as Long instead of Double. If the
 * reflection throws, the stack trace is printed and the unmodified Gson is used.
 */
package com.mitara.base.utils.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.internal.bind.ObjectTypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object GsonUtil {
    val gson: Gson
    /**
     * 将实体类转换成JSON字符串
     *
     * @param obj 要转变对象
     */
    fun toJson(obj: Any): String {
        return gson.toJson(obj)
    }

    /**
     * 将Json字符串转换成实体类对象
     *
     * @param jsonStr 字符串
     * @param cls     实体类class
     */
    fun <T> toBean(jsonStr: String, cls: Class<T>): T {
        return gson.fromJson(jsonStr, cls)
    }

    /**
     * JSON字符串转成List
     */
    fun <T> toListMaps(json: String?): List<Map<String, T>> {
        return gson.fromJson(json, object : TypeToken<List<Map<String, T>>>() {}.type)
    }

    /**
     * JSON字符串转成Map
     */
    fun toMaps(json: String?): HashMap<String, Any> {
        // Values typed Any go through the Object adapter, so they come back as Long, Double,
        // String, Boolean, List or Map.
        return gson.fromJson(json, object : TypeToken<HashMap<String?, Any?>?>() {}.type)
    }

    /**
     * 判断字符是否是合法的JSON
     *
     * @param json json字符串
     */
    fun isJSONValid(json: String?): Boolean {
        // Null or empty input returns false without parsing.
        if (json.isNullOrEmpty()) return false
        try {
            // Parses as Any, so any well-formed JSON value passes; any Exception during parsing
            // yields false.
            gson.fromJson<Any>(json, Any::class.java)
        } catch (ex: Exception) {
            return false
        }
        return true
    }

    fun getSuperclassTypeParameter(subclass: Class<*>): Type {
        val superclass: Type? = subclass.genericSuperclass
        // A superclass with no type arguments comes back as a plain Class, which is rejected here.
        if (superclass is Class<*>)// sometimes, we don't have any generic types transferred to superclass, like in anonymous classes!
        {
            throw RuntimeException("Missing type parameter.")
        }
        val parameterized: ParameterizedType? = superclass as ParameterizedType?
        return `$Gson$Types`.canonicalize(parameterized!!.actualTypeArguments[0])
    }
    fun beanToMap(requestParams: Any): Map<String, Any> {
       // Round-trips through JSON: an object serialized as {"id":1} gives a map of "id" to 1L when
       // the factory swap succeeded.
       return toMaps(toJson(requestParams))
    }
    init {
        // Despite the name, this is a Gson instance, not a GsonBuilder.
        val gsonBuilder = Gson()
        try {
            //兼容传Map<String,Object>时的数据变为Double字段
            val field = gsonBuilder.javaClass.getDeclaredField("factories")
            field.isAccessible = true
            val factories: MutableList<TypeAdapterFactory> = ArrayList()
            // Copied into a new ArrayList so the entries can be edited before the list is written
            // back.
            factories.addAll(field[gsonBuilder] as List<TypeAdapterFactory>)
            var ObjectTypeAdapter = -1
            factories.forEachIndexed { index, factory ->
                if (factory.create(gsonBuilder, object : TypeToken<Any?>() {}) is ObjectTypeAdapter) {
                    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
                    ObjectTypeAdapter = index
                }
            }
            if (ObjectTypeAdapter != -1) {
                factories.removeAt(ObjectTypeAdapter)
                // Inserted at the same index so the new factory keeps the old one's precedence
                // over the factories that follow it.
                factories.add(ObjectTypeAdapter, GSONObjectTypeAdapter.FACTORY)
            }
            // Writes the edited list back into the same Gson instance.
            field[gsonBuilder] = factories
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // Assigned whether or not the swap succeeded.
        gson = gsonBuilder
    }
}
