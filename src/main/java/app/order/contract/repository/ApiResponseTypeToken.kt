/*
 * Subclassing TypeToken keeps the generic argument, so its type at runtime is
 * ApiResponse<ServeQuoteContract>.
 */
package app.order.contract.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ServeQuoteContract
import com.google.gson.reflect.TypeToken

class ApiResponseTypeToken : TypeToken<ApiResponse<ServeQuoteContract>>()
