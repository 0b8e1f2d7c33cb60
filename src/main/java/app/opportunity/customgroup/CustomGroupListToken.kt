/*
 * Captures the full generic type ApiResponse<List<CustomGroup>> so it survives at runtime for
 * parsing.
 */
package app.opportunity.customgroup

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup

class CustomGroupListToken : TypeToken<ApiResponse<List<CustomGroup>>>()
