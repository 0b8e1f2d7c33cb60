/*
 * Captures ApiResponse<List<String>> as a runtime Type for fitting-type parsing.
 */
package app.equipment.fitting.pop

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class FittingTypeToken : TypeToken<ApiResponse<List<String>>>() {
}
