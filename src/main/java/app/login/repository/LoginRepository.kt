/*
 * Talks to the login endpoints through PostRequest: addParam carries entries such as Authorization
 * and TENANT-ID, and addParam2 carries the form fields. aggregationLogin chains the password login
 * into getUserInfo with the token it got. Every call goes through post, which parses the answer
 * into the type each caller asks for.
 */
package app.login.repository

import app.net.http.ApiEndpoint
import app.net.http.livedata.RequestException
import com.mitara.base.ext.unwrapData
import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.LoginResult
import com.mitara.slms.bean.UserInfo
import http.request.post.PostRequest

/**
 * 登录数据层：首次登录检查、账号密码登录（OAuth）与用户信息。
 * A failed call throws with the server's msg, which the callers show.
 */
class LoginRepository {

    suspend fun checkFirstLogin(account: String, password: String): ApiResponse<Any?> {
        val request = PostRequest()
        request.addParam2("account", account)
        request.addParam2("password", password)
        return post(ApiEndpoint.CHECK_FIRST_LOGIN, request)
    }

    //聚合登录：账号密码换取 token，再以该 token 获取用户信息（含权限）
    suspend fun aggregationLogin(account: String, password: String): UserInfo? {
        val request = PostRequest()
        request.addParam("Authorization", "Basic cGlnOnBpZw==")
        request.addParam("PLATFORM", "SLM")
        request.addParam2("grant_type", "password")
        request.addParam2("username", account)
        request.addParam2("password", password)
        val loginResult: LoginResult = post(ApiEndpoint.LOGIN, request)
        // A non-zero code stops here with the server's msg, before any user info is fetched.
        if (loginResult.code != 0) throw RequestException(loginResult.msg)
        val tenantId = loginResult.user_info?.tenantId
        val userInfo = getUserInfo(tenantId, loginResult.access_token)
        // The token and tenant are copied onto the user; when user info is null, both are lost and
        // null is returned.
        userInfo?.token = loginResult.access_token
        userInfo?.tenantId = tenantId
        return userInfo
    }

    suspend fun getUserInfo(tenantId: String?, token: String): UserInfo? {
        val request = PostRequest()
        request.addParam("Authorization", "Bearer $token")
        request.addParam("TENANT-ID", tenantId)
        return post<ApiResponse<UserInfo?>>(ApiEndpoint.GET_USER_INFO, request).unwrapData()
    }

    /**
     * Reified so that TypeToken<T> keeps the real target type, e.g. LoginResult for the login
     * call.
     */
    private suspend inline fun <reified T> post(endpoint: ApiEndpoint, request: PostRequest): T {
        val response = request.getService().post(
            "${request.getBaseUrl()}$endpoint",
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        // The raw answer is encoded back to text and parsed again as T.
        return converter.parse(converter.encode(response), object : TypeToken<T>() {}.type)
    }
}
