/*
 * Captures the full generic response type so the converter can parse paged LineIdBean lists.
 */
package app.popup.lineid

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.LineIdBean
import com.mitara.slms.bean.ListPageData
import com.google.gson.reflect.TypeToken

class LineIdListToken : TypeToken<ApiResponse<ListPageData<LineIdBean>>>()
