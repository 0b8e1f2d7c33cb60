/*
 * Subclassing TypeToken keeps the nested generic response type available at runtime for parsing.
 */
package app.melsatro.list.item

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BusinessListPageData
import com.mitara.slms.bean.MelsaTroListData
import com.google.gson.reflect.TypeToken

class ApiResponseTypeToken : TypeToken<ApiResponse<BusinessListPageData<MelsaTroListData>>>()
