/*
 * Captures ApiResponse<List<NewsGroupListData>> as a runtime type for response parsing.
 */
package app.news.home

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.NewsGroupListData
import com.google.gson.reflect.TypeToken

class NewsGroupListTypeToken : TypeToken<ApiResponse<List<NewsGroupListData>>>()
