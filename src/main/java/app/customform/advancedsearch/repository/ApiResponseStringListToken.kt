package app.customform.advancedsearch.repository

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse

/**
获取 ApiResponse List<String>
 */
class ApiResponseStringListToken : TypeToken<ApiResponse<List<String>>>()
