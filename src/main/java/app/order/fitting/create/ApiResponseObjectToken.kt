/*
 * Holds the runtime type ApiResponse<Any?> for parsing responses whose data is untyped.
 */
package app.order.fitting.create

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class ApiResponseObjectToken : TypeToken<ApiResponse<Any?>>()
