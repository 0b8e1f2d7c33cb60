/*
 * Captures ApiResponse<ListPageData<VelviViaBean>> as a runtime type, which VelviViaListRepository
 * hands to its converter for decoding.
 */
package app.equipment.knowledge.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.VelviViaBean
import com.mitara.slms.bean.ListPageData
import com.google.gson.reflect.TypeToken

class VelviViaListResponseToken :
    TypeToken<ApiResponse<ListPageData<VelviViaBean>>>()
