/*
 * Reads JSON whose declared type is Object into plain Java values: arrays become ArrayList,
 * objects become LinkedTreeMap in key order, and numbers become Long or Double depending on how
 * they are written. FACTORY hands out this adapter only when the requested raw type is exactly
 * Object. GsonUtil swaps it into Gson's factory list in place of the built-in ObjectTypeAdapter.
 * Writing picks the adapter for each value's runtime class.
 */
package com.mitara.base.utils.gson

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.bind.ObjectTypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

internal class GSONObjectTypeAdapter constructor(private val gson: Gson) : TypeAdapter<Any?>() {
    companion object {
        val FACTORY: TypeAdapterFactory = object : TypeAdapterFactory {
            @SuppressLint("all")
            override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
                // Identity check on the Class; for any other type it returns null, so Gson tries
                // the next factory.
                return if (type.getRawType() === Any::class.java) GSONObjectTypeAdapter(gson) as TypeAdapter<T> else null
            }
        }
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Any? {
        val token: JsonToken = jsonReader.peek()
        // Any other token, such as END_ARRAY or END_DOCUMENT, leads to IllegalStateException.
        return when (token) {
            JsonToken.BEGIN_ARRAY -> {
                val list: MutableList<Any?> = ArrayList()
                jsonReader.beginArray()
                while (jsonReader.hasNext()) {
                    // Recurses for each element, so nested arrays and objects are read to any
                    // depth.
                    list.add(read(jsonReader))
                }
                jsonReader.endArray()
                list
            }

            JsonToken.BEGIN_OBJECT -> {
                val map: MutableMap<String?, Any?> = LinkedTreeMap()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name: String = jsonReader.nextName()
                    // A repeated key overwrites the earlier value.
                    map[name] = read(jsonReader)
                }
                jsonReader.endObject()
                map
            }

            JsonToken.STRING -> jsonReader.nextString()
            JsonToken.NUMBER -> {
                val string = jsonReader.nextString()
                // The choice follows the text of the number: "3" gives 3L, "3.0" gives 3.0, and
                // "1e5" gives 100000.0. An integer outside the Long range makes toLong throw
                // NumberFormatException.
                if (string.contains(".") || string.contains("e") || string.contains("E")) {
                    string.toDouble()
                } else {
                    string.toLong()
                }
            }

            JsonToken.BOOLEAN -> jsonReader.nextBoolean()
            JsonToken.NULL -> {
                jsonReader.nextNull()
                null
            }

            else -> throw IllegalStateException()
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // The adapter is chosen by runtime class, so a Map, List or String value is written by its
        // own adapter and not by this one.
        val delegate = gson.getAdapter(
            value.javaClass
        )
        // Objects without a more specific adapter are written as empty JSON objects
        if (delegate is ObjectTypeAdapter) {
            out.beginObject()
            out.endObject()
            return
        }
        delegate.write(out, value)
    }
}
