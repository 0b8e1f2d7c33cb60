/*
 * Wraps the password-recovery endpoints as suspend calls: sending phone or email codes, checking a
 * code, resetting a password by account or by email, and fetching area codes. Each method builds a
 * fresh PostRequest or PutRequest, fills its parameters, and sends it to the base URL joined with
 * an endpoint path. The response then goes through the request's converter. The result is chosen
 * by comparing the matching token's type against String, a byte array and Response, and otherwise
 * comes from converter.parse with that type. The methods keep no fields of their own, so calls do
 * not depend on one another or on their order.
 */
package app.forget.repository

import app.core.module.popup.options.SelectOptionsHolder
import app.net.http.ApiEndpoint
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.AreaCode
import http.request.post.PostRequest
import http.request.put.PutRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

/**
 * 忘记密码相关的数据仓库类
 * 负责处理与忘记密码、重置密码、验证码获取相关的所有API请求
 */
class ForgetRepository : SelectOptionsHolder() {

    /**
     * 验证验证码是否正确
     * @param phone 手机号码
     * @param captcha 验证码
     * @return 返回包含验证结果的ApiResponse对象
     */
    suspend fun checkCaptcha(phone: String?, captcha: String): ApiResponse<Any?> {
        val apiPath = ApiEndpoint.CHECK_CAPTCHA.path
        // Each call builds its own request object, so parameters from one call never carry into
        // the next.
        val request = PostRequest()
        request.addParam2("phone", phone)
        request.addParam2("captcha", captcha)
        // The base URL and the endpoint path are joined with no separator added, so one of them
        // must supply the slash; getParams() and params2 go in as the second and third arguments.
        val response = request.getService().post(
            "${request.getBaseUrl()}$apiPath",
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        // encode turns the response into a nullable body, as the safe calls below show; every
        // branch except the Response one reads from it.
        val body = converter.encode(response)
        // The target type comes from the token subclass, not from this method's return type; the
        // branches below are tested in order, so String is checked before the byte-array and Response
        // cases.
        val type = CheckCaptchaType().type
        // 根据目标类型解析响应
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            // The byte-array case needs both the array type and response.isSuccessful to be true; if
            // the latter is false, matching falls through to the Response check and then to convert.
            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful ->
                body?.bytes() as ApiResponse<Any?>
            // This branch hands back the raw response object itself; the encoded body is not used.
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * 通过邮箱验证码验证
     * @param email 邮箱地址
     * @param captcha 验证码
     * @return 返回包含验证结果的ApiResponse对象
     */
    suspend fun checkEmailCaptcha(email: String?, captcha: String): ApiResponse<Any?> {
        // Same request and parsing flow as checkCaptcha, with email in place of phone and
        // CheckEmailCaptchaType as the target.
        val apiPath = ApiEndpoint.CHECK_EMAIL_CAPTCHA.path
        val request = PostRequest()
        request.addParam2("email", email)
        request.addParam2("captcha", captcha)
        val response = request.getService().post(
            "${request.getBaseUrl()}$apiPath",
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = CheckEmailCaptchaType().type
        // 根据目标类型解析响应
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful ->
                body?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * 向指定邮箱发送验证码
     * @param email 邮箱地址
     * @return 返回包含验证码发送结果的ApiResponse对象
     */
    suspend fun obtainEmailCode(email: String?): ApiResponse<Any?> {
        // The address becomes a path segment, not a parameter: for an email x the path is the
        // OBTAIN_EMAIL_CODE path followed by /x, and a null email is appended as the text null.
        val apiPath = StringBuffer()
            .append(ApiEndpoint.OBTAIN_EMAIL_CODE.path)
            .append("/")
            .append(email)
            .toString()
        // No fields are added, so getParams() and params2 carry only what a new PostRequest starts
        // with.
        val request = PostRequest()
        val response = request.getService().post(
            "${request.getBaseUrl()}$apiPath",
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        val body = converter.encode(response)
        // ObtainEmailCodeType fixes the parse target as ApiResponse<Any>.
        val type = ObtainEmailCodeType().type
        // 根据目标类型解析响应
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful ->
                body?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * 通过邮箱重置密码
     * @param email 邮箱地址
     * @param captcha 验证码
     * @param password 新密码
     * @return 返回包含重置结果的ApiResponse对象
     */
    suspend fun emailResetPassword(
        email: String?,
        captcha: String?,
        password: String
    ): ApiResponse<Any?> {
        val apiPath = ApiEndpoint.EMAIL_RESET_PASSWORD.path
        // Unlike the POST calls, the fields go into bodyParams.
        val request = PutRequest()
        // Only addBody is called, so this method puts nothing into queryParams; with entries in
        // bodyParams, the choice below goes to put.
        request.addBody("email", email)
        request.addBody("captcha", captcha)
        request.addBody("password", password)
        // 根据查询参数与请求体是否为空选择对应的PUT接口
        val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            request.getService().putWithBody(
                "${request.getBaseUrl()}$apiPath",
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().put(
                "${request.getBaseUrl()}$apiPath",
                request.getParams(),
                request.bodyParams
            )
        } else {
            // Reached only when bodyParams is empty, so no body map is sent.
            request.getService().putForm(
                "${request.getBaseUrl()}$apiPath",
                request.getParams(),
                request.queryParams
            )
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        // Parsing below matches the POST methods, with EmailResetPasswordType as the target.
        val type = EmailResetPasswordType().type
        // 根据目标类型解析响应
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful ->
                body?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * 获取电话地区码
     * @param labels 标签筛选条件
     * @param hot 是否筛选热门地区
     * @return 返回包含地区码列表的ApiResponse对象
     */
    suspend fun getAreaCode(labels: String, hot: Boolean): ApiResponse<ArrayList<AreaCode>?> {
        // The path starts with /dc and appends GET_AREA_CODE through StringBuilder.append(Any),
        // which uses its toString() form rather than the .path value the other methods read.
        val apiPath = StringBuilder().append("/dc").append(ApiEndpoint.GET_AREA_CODE).toString()
        val request = PostRequest()
        request.addParam2("labels", labels)
        // hot goes in as a Boolean rather than as text.
        request.addParam2("hot", hot)
        val response = request.getService().post(
            "${request.getBaseUrl()}$apiPath",
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        val body = converter.encode(response)
        // AreaCodeListResponseType gives ApiResponse<ArrayList<AreaCode>>, matching this method's
        // return type, so converter.parse yields the list payload.
        val type = AreaCodeListResponseType().type
        // 根据目标类型解析响应
        return when {
            type == String::class.java -> body?.string() as ApiResponse<ArrayList<AreaCode>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful ->
                body?.bytes() as ApiResponse<ArrayList<AreaCode>?>
            type == Response::class.java -> response as ApiResponse<ArrayList<AreaCode>?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * 获取手机验证码
     * @param phone 手机号码
     * @return 返回包含验证码发送结果的ApiResponse对象
     */
    suspend fun obtainCode(phone: String?): ApiResponse<Any?> {
        // String concatenation turns a null phone into the text null, so the path then ends in
        // /null.
        val apiPath = ApiEndpoint.GET_PHONE_CODE.path + "/" + phone
        // As in obtainEmailCode, the phone travels only in the path, and no parameters are added.
        val request = PostRequest()
        val response = request.getService().post(
            "${request.getBaseUrl()}$apiPath",
            request.getParams(),
            request.params2
        )
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = ObtainCodeType().type
        // 根据目标类型解析响应
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful ->
                body?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(body, type)
        }
    }

    /**
     * 通过账号重置密码
     * @param account 账号
     * @param captcha 验证码
     * @param password 新密码
     * @return 返回包含重置结果的ApiResponse对象
     */
    suspend fun resetPassword(
        account: String?,
        captcha: String?,
        password: String
    ): ApiResponse<Any?> {
        val apiPath = ApiEndpoint.RESET_PASSWORD.path
        val request = PutRequest()
        // platform is a fixed value sent with every account reset; emailResetPassword sends no
        // such field.
        request.addBody("platform", "SLM")
        request.addBody("account", account)
        request.addBody("captcha", captcha)
        request.addBody("password", password)
        // 根据查询参数与请求体是否为空选择对应的PUT接口
        val response = if (request.bodyParams.isNotEmpty() && request.queryParams.isNotEmpty()) {
            request.getService().putWithBody(
                "${request.getBaseUrl()}$apiPath",
                request.getParams(),
                request.queryParams,
                request.bodyParams
            )
        } else if (request.bodyParams.isNotEmpty()) {
            request.getService().put(
                "${request.getBaseUrl()}$apiPath",
                request.getParams(),
                request.bodyParams
            )
        } else {
            request.getService().putForm(
                "${request.getBaseUrl()}$apiPath",
                request.getParams(),
                request.queryParams
            )
        }
        val converter = request.getConverter()
        val body = converter.encode(response)
        // ResetPasswordType gives ApiResponse<Any> as the parse target.
        val type = ResetPasswordType().type
        // 根据目标类型解析响应
        return when {
            type == String::class.java -> body?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.java && response.isSuccessful ->
                body?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(body, type)
        }
    }
}
