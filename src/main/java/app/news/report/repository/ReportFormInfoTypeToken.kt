/*
 * Subclassing Gson's TypeToken keeps ApiResponse<ReportFormInfo> as a runtime type for parsing.
 */
package app.news.report.repository

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ReportFormInfo

class ReportFormInfoTypeToken: TypeToken<ApiResponse<ReportFormInfo>>()
