/*
 * Captures ApiResponse<Any> as a Gson TypeToken, so its generic type survives erasure at runtime.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize.repository

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class ApiResponseObjectType: TypeToken<ApiResponse<Any>>() {
}
