/*
 * Captures the generic type ApiResponse<CustomerInfo?> at runtime by subclassing Gson's TypeToken.
 */
package app.customer.data

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerInfo

import com.google.gson.reflect.TypeToken as TypeCapture
class ApiResponseCustomerInfoType : TypeCapture<ApiResponse<CustomerInfo?>?>() {
}
