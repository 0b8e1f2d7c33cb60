package app.opportunity.customgroup

import app.core.http.type.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup

/**
 * Subclassing keeps the generic type argument available at runtime for the converter.
 */
class CustomGroupListToken : TypeToken<ApiResponse<List<CustomGroup>>>()
