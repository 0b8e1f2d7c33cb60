package app.chart.info.update.form

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomField
import o0000OO.OooOoOO.OooO0Oo.OooOOo.OooO0OO

/** Captures the generic response type used to parse the custom form. */
class CustomFormType : OooO0OO<ApiResponse<List<CustomField>?>>()
