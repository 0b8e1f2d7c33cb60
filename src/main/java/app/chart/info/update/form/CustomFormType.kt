package app.chart.info.update.form

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomField
import com.google.gson.reflect.TypeToken

/** Captures the generic response type used to parse the custom form. */
class CustomFormType : TypeToken<ApiResponse<List<CustomField>?>>()
