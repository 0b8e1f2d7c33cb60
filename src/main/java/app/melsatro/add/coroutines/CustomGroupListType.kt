package app.melsatro.add.coroutines

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup

/**
 * ApiResponse<List<CustomGroup>> 的类型令牌。
 */
class CustomGroupListType : TypeToken<ApiResponse<List<CustomGroup>>>()
