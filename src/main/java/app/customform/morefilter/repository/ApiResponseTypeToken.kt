/*
 * Holds the generic type ApiResponse<Any?> at runtime so Gson can parse into it.
 */
package app.customform.morefilter.repository

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class ApiResponseTypeToken : TypeToken<ApiResponse<Any?>>()
