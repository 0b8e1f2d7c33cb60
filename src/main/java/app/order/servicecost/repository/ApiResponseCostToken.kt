/*
 * Subclassing TypeToken records ApiResponse<CostItem.Cost?> as a generic superclass, so the type
 * property can read it.
 */
package app.order.servicecost.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CostItem
import com.google.gson.reflect.TypeToken

class ApiResponseCostToken : TypeToken<ApiResponse<CostItem.Cost?>>()
