package app.equipment.knowledge.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.VelviViaBean
import http.request.type.TypeToken

/**
 * Subclassing keeps ApiResponse<VelviViaBean> readable at runtime through type despite
 * erasure.
 */
class VelviViaBeanResponseToken : TypeToken<ApiResponse<VelviViaBean>>()
