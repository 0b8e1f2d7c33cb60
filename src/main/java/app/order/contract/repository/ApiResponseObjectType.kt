/*
 * Holds ApiResponse<Any> as a runtime type, for replies with untyped data.
 */
package app.order.contract.repository

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class ApiResponseObjectType: TypeToken<ApiResponse<Any>>()
