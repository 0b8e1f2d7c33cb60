/*
 * Captures the full generic type ApiResponse<EdgeCloud> through Gson's TypeToken so it can be
 * parsed by reflection.
 */
package app.login.edgecloud

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EdgeCloud
import com.google.gson.reflect.TypeToken

class EdgeCloudResponseType : TypeToken<ApiResponse<EdgeCloud>>()
