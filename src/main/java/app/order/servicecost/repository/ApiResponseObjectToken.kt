/*
 * Subclassing TypeToken records ApiResponse<Any?> as a generic superclass, so the type property
 * can read it.
 */
package app.order.servicecost.repository

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class ApiResponseObjectToken : TypeToken<ApiResponse<Any?>>()
