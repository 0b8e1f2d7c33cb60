/*
 * Keeps the signed-in UserInfo in memory and persists it to the default MMKV as Base64 of its Java
 * serialization, keyed by the class simple name.
 */
package app.user.session

import android.util.Base64
import app.util.getData
import app.util.hasData
import com.mitara.slms.bean.UserInfo
import com.tencent.mmkv.MMKV
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

object UserInfoStore {

    private var cachedUserInfo: UserInfo?

    init {
        cachedUserInfo = UserInfo::class.java.getData()
    }

    fun getToken(): String? {
        return getUserInfo()?.token
    }

    //返回UserInfo
    fun getUserInfo(): UserInfo? {
        if (cachedUserInfo == null) {
            cachedUserInfo = UserInfo::class.java.getData()
        }
        return cachedUserInfo
    }

    //存储session
    fun saveUserInfo(u: UserInfo?) {
        if (u != null) {
            // An incoming empty password is replaced with the cached one, so a save without a
            // password keeps the old one.
            if (u.password.isNullOrEmpty()) {
                u.password = cachedUserInfo?.password
            }
            cachedUserInfo = u
            try {
                val out = ByteArrayOutputStream()
                // Needs UserInfo to be Serializable. A NotSerializableException, which is an
                // IOException, is only printed, and by then the cache has already been replaced.
                ObjectOutputStream(out).writeObject(u)
                val bts: ByteArray = Base64.encode(out.toByteArray(), Base64.DEFAULT)
                val bis = String(bts, Charsets.UTF_8)
                val key = UserInfo::class.java
                MMKV.defaultMMKV()?.encode(key.simpleName, bis)
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

        }
    }

    val tenantId: String?
        get() {
            val userInfo = getUserInfo()
            return userInfo?.tenantId
        }

    //移除session
    fun clearUserInfo(): Boolean {
        // Drops only the in-memory copy, so the next getUserInfo call reads through getData again.
        cachedUserInfo = null
        return UserInfo::class.java.hasData()
    }
}
