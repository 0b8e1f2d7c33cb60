/*
 * Subclassing Gson's TypeToken keeps ApiResponse<List<DorsaVelFitting>?> available at runtime for
 * parsing.
 */
package app.workorder.fitting.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DorsaVelFitting

import com.google.gson.reflect.TypeToken as TypeHolder
class ApiResponseListTypeToken :
    TypeHolder<ApiResponse<List<DorsaVelFitting>?>>() {
}
