/*
 * A Gson type token that keeps the generic type ApiResponse<ServiceTotalData> readable at runtime.
 */
package app.servicecost.total

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ServiceTotalData
import com.google.gson.reflect.TypeToken as TypeHolder
class ServiceCostTotalTypeToken : TypeHolder<ApiResponse<ServiceTotalData>>()
