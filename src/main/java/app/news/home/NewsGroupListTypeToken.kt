package app.news.home

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.NewsGroupListData
import http.request.type.TypeToken

/**
 * Subclassing keeps ApiResponse<List<NewsGroupListData>> available at runtime for the converter.
 */
class NewsGroupListTypeToken : TypeToken<ApiResponse<List<NewsGroupListData>>>()
