package com.mitara.slms.bean

import com.mitara.base.ext.errorMessage

/**
 * isSuccessful is recomputed from code on every read, and code is mutable, so reassigning code
 * changes the result.
 */
data class ApiResponse<T> constructor(
    var code: Int, //    请求状态 0=成功
    val data: T?,
    var msg: String? = null,
    val time: String? = null
) {
    /**
     * @return 请求是否成功
     */
    val isSuccessful: Boolean get() = code == 0

    companion object {
        /**
         * 获取请求成功的数据
         * @param msg 请求成功的信息
         * @param data 请求返回的数据
         * @param code 请求成功的状态码
         */
        fun <T> success(msg: String? = "请求成功", data: T? = null, code: Int = 0): ApiResponse<T> {
            return ApiResponse(data = data, msg = msg, code = code)
        }

        /**
         * 请求错误的信息
         * @param msg 请求错误的信息
         * @param data 请求返回的数据
         * @param code 请求错误的状态码
         */
        fun <T> error(msg: String? = "请求失败", data: T? = null, code: Int = -1): ApiResponse<T> {
            return ApiResponse(data = data, msg = msg, code = code)
        }

        /**
         * Calling error() with no arguments, or with a bare null, matches both overloads and will
         * not compile.
         */
        fun <T> error(e: Throwable? = Throwable("请求异常"), data: T? = null, code: Int = -1): ApiResponse<T> {
            return ApiResponse(data = data, msg = e?.errorMessage(), code = code)
        }

    }
}
