/*
 * Gson TypeToken that carries the generic type of the approval quantity response.
 */
package app.approval.actions

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ApprovalProcessQuantity

class ApprovalProcessQuantityResponseType : TypeToken<ApiResponse<ApprovalProcessQuantity>>()
