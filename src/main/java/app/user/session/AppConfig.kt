/*
 * A permission lookup takes the in-memory value first, then the stored user's map, then an empty
 * UserPermissionInfo; the other permission getters all use that same lookup.
 */
package app.user.session

import com.mitara.slms.bean.UserPermissionInfo

/**
 * 当前用户的权限：登录时设置，否则取已保存用户的权限；未登录时全部为 false。
 */
object AppConfig {
    /**
     * Null until it is set, so lookups fall back to the stored user.
     */
    private var permissionCodeMap: UserPermissionInfo? = null

    fun setPermissionCodeMap(info: UserPermissionInfo?) {
        permissionCodeMap = info
    }

    fun getPermissionInfo(): UserPermissionInfo =
        permissionCodeMap ?: UserInfoStore.getUserInfo()?.permissionCodeMap ?: UserPermissionInfo()

    fun getUserPermissionInfo() = getPermissionInfo()

    fun userPermission() = getPermissionInfo()

    val config: UserPermissionInfo get() = getPermissionInfo()

    fun getTenantId(): String? = UserInfoStore.tenantId

    fun getToken(): String? = UserInfoStore.getToken()
}
