/*
 * Captures the generic envelope type used to decode advanced-search association option lists.
 */
package app.customform.associationform.repository

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class AdvancedSearchTypeToken : TypeToken<ApiResponse<List<Map<String, Any?>>>>() {}
