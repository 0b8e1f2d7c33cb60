/*
 * Captures ApiResponse<ListPageData<ModelCategory>> as a runtime type through Gson's TypeToken,
 * for parsing.
 */
package app.branelix.popup.modelCategory.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.ModelCategory

import com.google.gson.reflect.TypeToken as TypeHolder
class ApiResponseTypeToken : TypeHolder<ApiResponse<ListPageData<ModelCategory>>>()
