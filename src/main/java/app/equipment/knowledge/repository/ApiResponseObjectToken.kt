/*
 * Captures ApiResponse<Any> as a runtime type for generic response decoding.
 */
package app.equipment.knowledge.repository

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class ApiResponseObjectToken : TypeToken<ApiResponse<Any>>()
