package app.util

import android.text.TextUtils
import android.util.Base64
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

/**
 * 检查 MMKV 中是否包含指定键。
 *
 * @param key 要检查的键。
 * @return 如果包含该键，返回 true，否则返回 false。
 */
fun containsKey(key: String): Boolean = MMKV.defaultMMKV()?.containsKey(key) ?: false

/**
 * 从 MMKV 中获取存储的对象。
 *
 * @return 返回存储的对象，如果没有则返回 null。
 */
fun <T: Any> Class<T>.getData(): T? {
    // The key is the simple name, so classes with the same simple name in different packages share
    // one entry.
    val key = simpleName
    val prefValue = MMKV.defaultMMKV()?.decodeString(key, "") ?: ""
    var obj: T? = null

    // A missing key and an empty stored string both give null.
    if (!TextUtils.isEmpty(prefValue)) {
        try {
            // Base64 解码
            val bytes = Base64.decode(prefValue.toByteArray(), Base64.DEFAULT)
            val bais = ByteArrayInputStream(bytes)
            val ois = ObjectInputStream(bais)
            // Any decode or deserialization failure is logged and gives null instead of throwing.
            obj = ois.readObject()  as T
        } catch (e: Exception) {
            e.printStackTrace() // 记录异常
        }
    }

    return obj
}

@JvmName("getDataOf")
fun <T : Any> getData(cls: Class<T>): T? = cls.getData()

/**
 * 若指定类存在存储的数据，则将其删除。
 *
 * @return 如果存在数据且删除时未出错，返回 true，否则返回 false。
 */
fun <T: Any> Class<T>.hasData(): Boolean {
    // An entry that fails to decode counts as absent and is left in storage.
    val data = getData()
    if (data == null) return false
    return try {
        removeKey(simpleName)
        true
    } catch (e: Exception) {
        e.printStackTrace() // 记录异常
        false
    }
}

/**
 * 删除指定键的值。
 *
 * @param key 要删除的键。
 * @return 如果删除成功，返回 true，否则返回 false。
 */
fun removeKey(key: String): Boolean = if (containsKey(key)) {
    try {
        val keys = arrayOf(key)
        MMKV.defaultMMKV()?.removeValuesForKeys(keys)
        true // 返回成功
    } catch (e: Exception) {
        e.printStackTrace() // 记录异常
        false // 返回失败
    }
} else {
    false // 如果键不存在，返回 false
}
