/*
 * Captures ApiResponse<List<DCUrlItemData>> as a Gson TypeToken, giving the warning-location parse
 * in SummarizeRepository its full generic type.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCUrlItemData
import com.google.gson.reflect.TypeToken

class WarningLocationResponseType: TypeToken<ApiResponse<List<DCUrlItemData>>>() {
}
