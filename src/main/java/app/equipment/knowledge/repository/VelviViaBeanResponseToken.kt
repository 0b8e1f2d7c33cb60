package app.equipment.knowledge.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.VelviViaBean
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps ApiResponse<VelviViaBean> readable at runtime through type despite
 * erasure.
 */
class VelviViaBeanResponseToken : TypeToken<ApiResponse<VelviViaBean>>()
