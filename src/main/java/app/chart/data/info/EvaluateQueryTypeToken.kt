package app.chart.data.info

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EvaluateQueryData
import core.app.http.reflect.TypeToken

/**
 * Subclassing keeps the full generic response type, nullability included, available at runtime.
 */
class EvaluateQueryTypeToken : TypeToken<ApiResponse<List<EvaluateQueryData>?>?>()
