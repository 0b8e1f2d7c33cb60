/*
 * Captures the full generic response type at runtime so parsing keeps ListPageData<TopicListData>
 * intact.
 */
package app.evaluation.topic

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.TopicListData
import com.google.gson.reflect.TypeToken

class TopicPageResponseToken : TypeToken<ApiResponse<ListPageData<TopicListData>>>()
