/*
 * Gson TypeToken that carries the full generic type of the paged approval list response.
 */
package app.approval.actions

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ApprovalBean
import com.mitara.slms.bean.ListPageData

class ApprovalListResponseType : TypeToken<ApiResponse<ListPageData<ApprovalBean>>>()
