/*
 * Captures the full generic response type for decoding the paged feedback list.
 */
package app.feedback.list.repository

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FeedbackListData
import com.mitara.slms.bean.ListPageData

class ListResponseTypeToken : TypeToken<ApiResponse<ListPageData<FeedbackListData>>>()
