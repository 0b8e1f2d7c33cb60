/*
 * Keeps the generic type ApiResponse<Any?> at runtime for parsing the filter-settings reply.
 */
package popup.filter.repository

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse

class FilterSettingsResponseType : TypeToken<ApiResponse<Any?>>()
