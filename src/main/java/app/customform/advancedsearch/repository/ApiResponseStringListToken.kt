package app.customform.advancedsearch.repository

import app.core.http.type.TypeToken
import com.mitara.slms.bean.ApiResponse

/**
获取 ApiResponse List<String>
 */
class ApiResponseStringListToken : TypeToken<ApiResponse<List<String>>>()
