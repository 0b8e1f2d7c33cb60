/*
 * Gson type token that lets the share-code response parse into
 * ApiResponse<WorkOrderInviteCustomersShareCode>.
 */
package app.order.trip.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.WorkOrderInviteCustomersShareCode
import com.google.gson.reflect.TypeToken

class ShareCodeResponseType: TypeToken<ApiResponse<WorkOrderInviteCustomersShareCode>>()
