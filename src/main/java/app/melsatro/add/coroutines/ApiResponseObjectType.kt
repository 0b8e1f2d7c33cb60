package app.melsatro.add.coroutines

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse

/**
 * ApiResponse<Any?> 的类型令牌。
 */
class ApiResponseObjectType : TypeToken<ApiResponse<Any?>>()
