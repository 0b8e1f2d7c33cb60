package com.mitara.slms.config.crash

import base.common.net.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse

/**
 * ApiResponse<?>
 *
 */
class ApiResponseTypeToken : TypeToken<ApiResponse<Any?>>()
