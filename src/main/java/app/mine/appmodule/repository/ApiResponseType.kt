/*
 * A Gson type token that keeps ApiResponse<Any?>'s generic type past erasure for parsing.
 */
package app.mine.appmodule.repository

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class ApiResponseType :
    TypeToken<ApiResponse<Any?>?>()
