/*
 * Holds the full generic type ApiResponse<CreateInitContractSave> for Gson at runtime.
 */
package app.order.contract.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CreateInitContractSave
import com.google.gson.reflect.TypeToken

class ApiResponseSaveType: TypeToken<ApiResponse<CreateInitContractSave>>()
