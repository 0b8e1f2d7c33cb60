/*
 * Subclassing the token keeps the generic type ApiResponse<List<DCUrlItemData>> available at
 * runtime for parsing.
 */
package app.alert.solution.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCUrlItemData
import com.google.gson.reflect.TypeToken as TypeHolder
class ApiResponseListTypeToken : TypeHolder<ApiResponse<List<DCUrlItemData>>>()
