/*
 * Captures ApiResponse<List<DCUrlItemData>> as a Gson TypeToken, giving the fault-type parse in
 * SummarizeRepository its full generic type.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCUrlItemData
import com.google.gson.reflect.TypeToken

class FaultTypeResponseType: TypeToken<ApiResponse<List<DCUrlItemData>>>() {
}
