/*
 * Gson type token for a response carrying a single CustomerInfo payload.
 */
package app.order.serviceorder.submit

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerInfo
import com.google.gson.reflect.TypeToken

class CustomerInfoResponseType : TypeToken<ApiResponse<CustomerInfo>>()
