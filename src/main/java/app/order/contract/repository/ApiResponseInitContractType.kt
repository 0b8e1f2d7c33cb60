/*
 * Holds the full generic type ApiResponse<InitContract> for Gson to read at runtime.
 */
package app.order.contract.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.InitContract
import com.google.gson.reflect.TypeToken

class ApiResponseInitContractType: TypeToken<ApiResponse<InitContract>>()
