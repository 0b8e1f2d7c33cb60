package app.login.edgecloud

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EdgeCloud
import http.request.reflect.TypeToken

/**
 * The subclass keeps ApiResponse<EdgeCloud> at runtime despite generic erasure.
 */
class EdgeCloudResponseType : TypeToken<ApiResponse<EdgeCloud>>()
