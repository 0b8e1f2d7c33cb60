/*
 * Gson type token naming ApiResponse<Any> for parsing plan-change responses.
 */
package app.order.trip.repository

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class ChangePlanResponseType: TypeToken<ApiResponse<Any>>()
