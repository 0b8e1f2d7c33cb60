package com.mitara.slms.config.crash

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse

/**
 * ApiResponse<?>
 *
 */
class ApiResponseTypeToken : TypeToken<ApiResponse<Any?>>()
