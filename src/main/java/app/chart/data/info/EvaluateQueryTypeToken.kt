/*
 * Gives Gson the full generic type of a nullable evaluate-query list response.
 */
package app.chart.data.info

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EvaluateQueryData
import com.google.gson.reflect.TypeToken

class EvaluateQueryTypeToken : TypeToken<ApiResponse<List<EvaluateQueryData>?>?>()
