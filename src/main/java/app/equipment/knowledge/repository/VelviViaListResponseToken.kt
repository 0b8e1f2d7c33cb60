package app.equipment.knowledge.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.VelviViaBean
import com.mitara.slms.bean.ListPageData
import http.request.type.TypeToken

/**
 * Subclassing keeps the nested ApiResponse<ListPageData<...>> type readable at runtime despite
 * erasure.
 */
class VelviViaListResponseToken :
    TypeToken<ApiResponse<ListPageData<VelviViaBean>>>()
