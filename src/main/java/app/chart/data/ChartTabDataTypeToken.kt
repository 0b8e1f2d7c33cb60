package app.chart.data

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ChartTabData
import com.google.gson.reflect.TypeToken

/**
 * ChartTabDataTypeToken 作为 TypeToken 子类，确保为当前参数化类型保留。
 */

class ChartTabDataTypeToken : TypeToken<ApiResponse<List<ChartTabData>?>>()
