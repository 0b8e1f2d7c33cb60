/*
 * Carries the generic ApiResponse<AfterSalesAgentRedDot?> type at runtime through Gson's
 * TypeToken, for decoding the response.
 */
package app.order.aftersales.reddot

import com.mitara.slms.bean.AfterSalesAgentRedDot
import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class AfterSalesAgentRedDotTypeToken : TypeToken<ApiResponse<AfterSalesAgentRedDot?>>()
